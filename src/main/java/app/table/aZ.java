/*
 * Method-free interface; app.table's RouterConfig keeps one in obstacleHandler.
 */
package app.table;

public interface aZ {
}
