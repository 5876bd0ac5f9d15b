/*
 * Step that marks one node as visited in the shared RouteContext by its index, then adds it to the
 * context. It finishes in a single run and always returns true.
 */
package app.table;

import b.graph.Node;

final class VisibleNodeTask implements Step {
   private final RouteContext context;
   private final Node element;

   VisibleNodeTask(RouteContext context, Node element) {
      this.context = context;
      this.element = element;
   }

   public boolean run() {
      this.context.visited.set(this.element.index());
      this.context.addNode(this.element);
      return true;
   }
}
