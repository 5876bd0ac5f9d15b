/*
 * Supplies a per-node boolean flag that is true for nodes with exactly one edge; get reports the
 * same answer as a boxed Boolean.
 */
package bus.router;

import graph.base.Node;
import graph.util.DataAdapter;

class FlagMapper extends DataAdapter
{

  private final RoutingPhase owner;

  FlagMapper(RoutingPhase owner)
  {
    this.owner = owner;
  }

  /* (non-Javadoc)
   * @see graph.util.DataAdapter#get(java.lang.Object)
   */
  public Object get(final Object node)
  {
    return this.getBool(node) ? Boolean.TRUE : Boolean.FALSE;
  }

  /* (non-Javadoc)
   * @see graph.util.DataAdapter#getBool(java.lang.Object)
   */
  public boolean getBool(final Object node)
  {
    // Keys that are not Node objects, including null, give false because the instanceof test fails
    // before degree is read.
    return node instanceof Node && ((Node) node).degree() == 1;
  }
}
