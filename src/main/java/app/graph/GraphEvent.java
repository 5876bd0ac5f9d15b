/*
 * Immutable event that pairs an int type code with an arbitrary data object, both fixed at
 * construction.
 */
package app.graph;

public class GraphEvent {
    private final int type;
    private final Object data;

    public GraphEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
