/*
 * Method-free interface; NodePortConfiguration keeps one in its position field.
 */
package app.table;

public interface PortPosition {
}
