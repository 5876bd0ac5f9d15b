/*
 * Method-free interface; ConfigEntry reads one from its option map by this class.
 */
package app.table;

public interface b9 {
}
