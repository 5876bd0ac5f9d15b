/*
 * Method-free interface; ConfigEntry reads anchorOptions from its map by this class.
 */
package app.table;

public interface bq {
}
