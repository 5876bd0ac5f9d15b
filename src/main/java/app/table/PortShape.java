/*
 * Method-free interface; NodePortConfiguration keeps one in its shape field.
 */
package app.table;

public interface PortShape {
}
