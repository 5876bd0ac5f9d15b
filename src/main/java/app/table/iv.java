/*
 * Method-free interface; app.table's RouterConfig keeps one in snapConfig.
 */
package app.table;

public interface iv {
}
