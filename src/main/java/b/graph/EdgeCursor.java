/*
 * Forward cursor over a list it reads live, not copied: position starts at zero, current throws
 * once past the end, and reset rewinds.
 */
package b.graph;

import java.util.List;

public class EdgeCursor {
   private final List edges;
   private int position;

   EdgeCursor(List edges) {
      this.edges = edges;
   }

   public boolean hasMore() {
      return position < edges.size();
   }

   public Edge current() {
      return (Edge) edges.get(position);
   }

   public void advance() {
      position++;
   }

   public void reset() {
      position = 0;
   }
}
