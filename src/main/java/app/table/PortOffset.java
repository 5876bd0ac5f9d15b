/*
 * Method-free interface; NodePortConfiguration keeps one in its offset field.
 */
package app.table;

public interface PortOffset {
}
