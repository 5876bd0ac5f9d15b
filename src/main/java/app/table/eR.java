/*
 * Method-free interface; ConfigEntry reads gridOptions from its map by this class.
 */
package app.table;

public interface eR {
}
