/*
 * Method-free interface; app.table's RouterConfig keeps one in edgeMetrics.
 */
package app.table;

public interface kV {
}
