/*
 * Method-free interface; app.table's RouterConfig keeps one in connectorStyle.
 */
package app.table;

public interface jy {
}
