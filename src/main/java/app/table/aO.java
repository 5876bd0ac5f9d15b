/*
 * Method-free interface; app.table's RouterConfig keeps one in costModel.
 */
package app.table;

public interface aO {
}
