/*
 * Method-free interface; NodePortConfiguration keeps one in its fill field.
 */
package app.table;

public interface PortFill {
}
