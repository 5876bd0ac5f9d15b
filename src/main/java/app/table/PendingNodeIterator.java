/*
 * Step that walks the edges of one node and hands them to a shared RouteContext. It stops whenever
 * the context has pending work and resumes from the same cursor position on its next run.
 */
package app.table;

import b.graph.Edge;
import b.graph.EdgeCursor;
import b.graph.Node;

final class PendingNodeIterator implements Step {
   private final RouteContext context;
   private final EdgeCursor edges;

   PendingNodeIterator(RouteContext context, Node node) {
      this.context = context;
      this.edges = node.edges();
      // Reset so the first run starts at the node's first edge.
      this.edges.reset();
   }

   // Handles edges while nothing is pending; returns true once the cursor is exhausted.
   public boolean run() {
      boolean halt = LabelRealizer.enabled;

      boolean result;
      while(true) {
         if(this.edges.hasMore()) {
            boolean idle = this.context.pending.isEmpty();
            // With LabelRealizer.enabled set, the method returns at the first remaining edge
            // without handling it.
            if(halt) {
               result = idle;
               break;
            }

            if(idle) {
               Edge edge = this.edges.current();
               Node node = this.context.graph.nodeAt(edge.target());
               // An edge leading to an already visited node is dropped unless that node is the
               // context's root or the edge is fixed; every other edge is added.
               if(node != RouteContext.rootOf(this.context) && this.context.visited.get(node.index()) && !edge.isFixed()) {
                  ;
               } else {
                  this.context.addEdge(edge);
               }

               this.edges.advance();
               if(!halt) {
                  continue;
               }
            }
         }

         // Reached with the cursor exhausted, giving true, or with work pending, giving false and
         // leaving the cursor on the unhandled edge.
         result = this.edges.hasMore();
         break;
      }

      return !result;
   }
}
