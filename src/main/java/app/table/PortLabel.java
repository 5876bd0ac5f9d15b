/*
 * Method-free interface; NodePortConfiguration keeps one in its label field.
 */
package app.table;

public interface PortLabel {
}
