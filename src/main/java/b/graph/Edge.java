/*
 * Outgoing edge storing only its target's index and a fixed flag; only code in package b.graph can
 * construct one.
 */
package b.graph;

public class Edge {
   private final int target;
   private final boolean fixed;

   Edge(int target, boolean fixed) {
      this.target = target;
      this.fixed = fixed;
   }

   public int target() {
      return target;
   }

   public boolean isFixed() {
      return fixed;
   }
}
