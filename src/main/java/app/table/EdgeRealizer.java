/*
 * Public interface declaring no methods, so any class can implement it.
 */
package app.table;

public interface EdgeRealizer {
}
