/*
 * Mutable named edge; toString returns the current name, null if never set.
 */
package app.graph;

public class Edge {
    private String name;

    public Edge(String name) {
        this.name = name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
