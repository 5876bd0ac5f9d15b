/*
 * Method-free interface; app.table's RouterConfig keeps one in routeListener.
 */
package app.table;

public interface j8 {
}
