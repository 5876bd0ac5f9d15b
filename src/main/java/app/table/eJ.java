/*
 * Method-free interface; app.table's RouterConfig keeps one in spacingOptions.
 */
package app.table;

public interface eJ {
}
