/*
 * Method-free interface; ConfigEntry reads canvasOptions from its map by this class.
 */
package app.table;

public interface bB {
}
