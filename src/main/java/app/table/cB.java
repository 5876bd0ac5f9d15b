/*
 * Method-free interface; app.table's RouterConfig keeps one in portHandler.
 */
package app.table;

public interface cB {
}
