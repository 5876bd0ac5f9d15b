/*
 * Graph visitor that fills two caller-supplied collections with the nodes and edges reached within
 * a depth limit. A limit below 1 means no limit.
 */
package app.table;

import b.graph.Edge;
import b.graph.Node;
import java.util.Collection;

class NodeEdgeCollector implements GraphVisitor {
   private final Collection nodes;
   private final Collection edges;
   private final int depthLimit;

   NodeEdgeCollector(Collection nodes, Collection edges, int depthLimit) {
      this.nodes = nodes;
      this.edges = edges;
      this.depthLimit = depthLimit;
   }

   public void onStart(int depth) {
   }

   public boolean keepGoing(int depth) {
      return this.depthLimit < 1 || depth <= this.depthLimit;
   }

   public void onEdge(Node source, Edge edge, Node target, int depth) {
      // At the limit depth an edge is kept only if its target was already collected. With limit 2,
      // a depth-2 edge back into the collected set is added, but one leading outward is not.
      if(this.depthLimit < 1 || depth < this.depthLimit || this.nodes.contains(target)) {
         this.edges.add(edge);
      }

   }

   public boolean onNode(Node source, Edge edge, Node target, int depth) {
      if(this.depthLimit < 1 || depth < this.depthLimit) {
         this.nodes.add(target);
      }

      return true;
   }

   public void addNode(Node node) {
      this.nodes.add(node);
   }
}
