package app.table;

import app.graph.Edge;
import app.graph.GraphEvent;
import app.graph.GraphListener;

class EdgeEventListener implements GraphListener {

    private final EdgeController controller;
    private final Edge edge;

    EdgeEventListener(EdgeController controller, Edge edge) {
        this.controller = controller;
        this.edge = edge;
    }

    /**
     * Refreshes the controller when a graph event of type 5 concerns the
     * observed edge.
     *
     * @param e The graph event
     */
    public void onGraphEvent(GraphEvent e) {
        // Event types other than 5 are ignored. Event data that is null throws a
        // NullPointerException, because equals is called on it.
        if (e.getType() == 5 && e.getData().equals(edge)) {
            EdgeController.refresh(controller);
        }
    }
}
