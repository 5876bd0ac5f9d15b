package app.table;

import app.graph.Edge;

/**
 * Shows an edge; its listener refreshes it when the edge changes.
 */
class EdgeController {
    final Edge edge;
    final EdgeEventListener listener;
    String shown;

    EdgeController(Edge edge) {
        this.edge = edge;
        this.listener = new EdgeEventListener(this, edge);
        refresh(this);
    }

    static void refresh(EdgeController c) {
        c.shown = c.edge.toString();
    }
}
