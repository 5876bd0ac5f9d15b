/*
 * Callback contract for a breadth-first traversal over b.graph graphs, plus the static walk that
 * drives it: the visitor may stop before any layer, sees every edge, and decides for each newly
 * reached node whether it is expanded.
 */
package app.table;

import b.graph.Edge;
import b.graph.Graph;
import b.graph.Node;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

interface GraphVisitor {
   void onStart(int depth);

   boolean keepGoing(int depth);

   void onEdge(Node source, Edge edge, Node target, int depth);

   boolean onNode(Node source, Edge edge, Node target, int depth);

   void addNode(Node node);

   /**
    * Breadth-first walk from start; depth is that of the layer being left.
    */
   static void walk(Graph graph, Node start, GraphVisitor visitor) {
      // seen is indexed by Node.index(), which Graph.createNode sets to the node's list position,
      // so it agrees with nodeAt.
      BitSet seen = new BitSet();
      seen.set(start.index());
      visitor.addNode(start);
      List layer = new ArrayList();
      layer.add(start);
      // keepGoing is asked before each layer: keepGoing(0) returning false leaves only
      // addNode(start).
      for (int depth = 0; !layer.isEmpty() && visitor.keepGoing(depth); depth++) {
         visitor.onStart(depth);
         List next = new ArrayList();
         for (int i = 0; i < layer.size(); i++) {
            Node source = (Node) layer.get(i);
            for (b.graph.EdgeCursor c = source.edges(); c.hasMore(); c.advance()) {
               Edge edge = c.current();
               Node target = graph.nodeAt(edge.target());
               visitor.onEdge(source, edge, target, depth);
               // A target is marked even if onNode returns false, so it is never offered again;
               // with edges 0→1, 0→2, 1→2 from 0, depth 1 reports 1→2 only to onEdge.
               if (!seen.get(target.index())) {
                  seen.set(target.index());
                  if (visitor.onNode(source, edge, target, depth)) {
                     next.add(target);
                  }
               }
            }
         }
         layer = next;
      }
   }
}
