/*
 * Public interface with no methods, usable as a plain type marker.
 */
package app.table;

public interface NodeRealizer {
}
