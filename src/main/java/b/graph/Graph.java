/*
 * Owns its nodes in creation order; each edge is stored only in its source's outgoing list.
 */
package b.graph;

import java.util.ArrayList;
import java.util.List;

public class Graph {
   private final List nodes = new ArrayList();

   public Node createNode() {
      // The index is the list size before adding, so it equals the node's position and
      // nodeAt(index) returns this node.
      Node node = new Node(nodes.size());
      nodes.add(node);
      return node;
   }

   public Edge createEdge(Node source, Node target, boolean fixed) {
      Edge edge = new Edge(target.index(), fixed);
      source.out.add(edge);
      return edge;
   }

   public Node nodeAt(int index) {
      return (Node) nodes.get(index);
   }
}
