/*
 * Single-method callback type that is handed each GraphEvent.
 */
package app.graph;

public interface GraphListener {
    void onGraphEvent(GraphEvent e);
}
