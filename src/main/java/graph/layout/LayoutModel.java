/*
 * Keeps the graph's nodes and edges together with a layout box per node and a registry of data
 * providers keyed by object. createNode gives each node a zeroed box; setSize and setLocation
 * write into that box, and getNodeLayout hands it out. nodes() and edges() return copies, so
 * callers can change the model while they iterate.
 */
package graph.layout;

import graph.base.DataProvider;
import graph.base.Edge;
import graph.base.EdgeList;
import graph.base.Node;
import graph.base.NodeCursor;
import graph.base.NodeMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Nodes and edges with the boxes of the nodes.
 */
public class LayoutModel
{
  private final List nodes = new ArrayList();
  private final EdgeList edges = new EdgeList();
  private final Map layouts = new HashMap();
  private final Map providers = new HashMap();

  public Node createNode()
  {
    Node n = new Node();
    nodes.add(n);
    layouts.put(n, new NodeLayout());
    return n;
  }

  public Edge createEdge(Node source, Node target)
  {
    Edge e = new Edge(source, target);
    edges.add(e);
    return e;
  }

  public void removeNode(Node n)
  {
    // Only the node list and the box map change; edges that touch the node stay in the edge list
    // and in their endpoints' lists.
    nodes.remove(n);
    layouts.remove(n);
  }

  public NodeCursor nodes()
  {
    return new NodeCursor(new ArrayList(nodes));
  }

  public EdgeList edges()
  {
    return new EdgeList(edges);
  }

  public NodeLayout getNodeLayout(Object n)
  {
    return (NodeLayout) layouts.get(n);
  }

  public void setSize(Node n, double width, double height)
  {
    // Throws a NullPointerException for a node that has no box, such as a removed node, because
    // getNodeLayout then returns null.
    getNodeLayout(n).width = width;
    getNodeLayout(n).height = height;
  }

  public void setLocation(Node n, double x, double y)
  {
    getNodeLayout(n).x = x;
    getNodeLayout(n).y = y;
  }

  public NodeMap createNodeMap()
  {
    return new NodeMap();
  }

  public void disposeNodeMap(NodeMap m)
  {
    m.clear();
  }

  public DataProvider getDataProvider(Object key)
  {
    // Returns null for a key with no provider; a later addDataProvider under the same key replaces
    // the earlier one.
    return (DataProvider) providers.get(key);
  }

  public void addDataProvider(Object key, DataProvider p)
  {
    providers.put(key, p);
  }
}
