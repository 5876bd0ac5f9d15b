/*
 * Method-free interface; NodePortConfiguration holds one, and Example implements it anonymously.
 */
package app.table;

public interface PortStyle {
}
