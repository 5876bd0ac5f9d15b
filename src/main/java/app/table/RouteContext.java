/*
 * Collects the nodes and edges reachable from a root by running a work loop at construction and on
 * refresh: a FIFO queue of pending steps is drained first, and only when it is empty does the
 * newest node iterator get a turn. addNode records a node and pushes an iterator for it; addEdge
 * records an edge and queues a task for an unvisited target. All instances share one
 * ConfigRegistry.
 */
package app.table;

import b.graph.Edge;
import b.graph.Graph;
import b.graph.Node;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A route walked over a graph from its root, under the ConfigEntry applied to it.
 */
public class RouteContext
{
    private static final ConfigRegistry registry = new ConfigRegistry(new HashMap());

    final Graph graph;
    private final Node root;
    BitSet visited = new BitSet();
    LinkedList pending = new LinkedList();
    /**
     * Field initializers run before the constructor body, so this entry exists before walk; its
     * option map is empty, so every option is null and its key is DEFAULT.
     */
    ConfigEntry config = defaultConfig();
    final List nodes = new ArrayList();
    final List edges = new ArrayList();
    private final List iterators = new ArrayList();
    final List listeners = new ArrayList();

    public RouteContext(Graph graph, Node root)
    {
        this.graph = graph;
        this.root  = root;
        walk();
    }

    public static ConfigRegistry getRegistry()
    {
        return registry;
    }

    static Node rootOf(RouteContext ctx)
    {
        return ctx.root;
    }

    ConfigEntry defaultConfig()
    {
        return new ConfigEntry(new HashMap(), registry.copySettings(), "DEFAULT");
    }

    void addNode(Node n)
    {
        nodes.add(n);
        iterators.add(new PendingNodeIterator(this, n));
    }

    void addEdge(Edge e)
    {
        edges.add(e);
        // A target already marked in visited gets no task; an unmarked target reached by two edges
        // gets two tasks.
        if (!visited.get(e.target())) {
            pending.add(new VisibleNodeTask(this, graph.nodeAt(e.target())));
        }
    }

    /**
     * Runs pending steps first, else the newest iterator, which is dropped once it is done.
     */
    void walk()
    {
        pending.add(new VisibleNodeTask(this, root));
        while (!pending.isEmpty() || !iterators.isEmpty()) {
            // A pending step's run result is ignored; an iterator whose run returns false stays on
            // top and runs again on a later pass.
            if (!pending.isEmpty()) {
                ((Step) pending.removeFirst()).run();
            } else if (((Step) iterators.get(iterators.size() - 1)).run()) {
                iterators.remove(iterators.size() - 1);
            }
        }
    }

    void refresh()
    {
        // walk only returns with pending and iterators both empty, so clearing these three is
        // enough; walk itself re-queues the root task.
        visited.clear();
        nodes.clear();
        edges.clear();
        walk();
    }

    void notifyChanged()
    {
        ChangeEvent event = new ChangeEvent(this);
        // All listeners share one event with this context as source; the size is re-read on each
        // pass, so a listener added during notification is called too.
        for (int i = 0; i < listeners.size(); i++) {
            ((ChangeListener) listeners.get(i)).stateChanged(event);
        }
    }

    public void addChangeListener(ChangeListener l)
    {
        listeners.add(l);
    }

    /**
     * Returns the live list, not a copy; refresh clears and refills it.
     */
    public List getNodes()
    {
        return nodes;
    }

    public List getEdges()
    {
        return edges;
    }

    public String toString()
    {
        return config.toString();
    }
}
