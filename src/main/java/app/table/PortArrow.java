/*
 * Method-free interface; NodePortConfiguration keeps one in its arrow field.
 */
package app.table;

public interface PortArrow {
}
