/*
 * Graph node holding its index and outgoing edges; each edges() call returns a new cursor over the
 * same live list.
 */
package b.graph;

import java.util.ArrayList;
import java.util.List;

public class Node {
   private final int index;
   final List out = new ArrayList();

   Node(int index) {
      this.index = index;
   }

   public int index() {
      return index;
   }

   /**
    * A fresh cursor over the outgoing edges.
    */
   public EdgeCursor edges() {
      return new EdgeCursor(out);
   }
}
