/*
 * Method-free interface; app.table's RouterConfig keeps one in routeSmoother.
 */
package app.table;

public interface i8 {
}
