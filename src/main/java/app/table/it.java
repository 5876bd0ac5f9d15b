/*
 * Method-free interface; app.table's RouterConfig keeps one in layoutOptions.
 */
package app.table;

public interface it {
}
