/*
 * Method-free interface; ConfigEntry reads viewOptions from its map by this class.
 */
package app.table;

public interface eD {
}
