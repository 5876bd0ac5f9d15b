/*
 * Method-free interface; app.table's RouterConfig keeps one in routingOptions.
 */
package app.table;

public interface iP {
}
