/*
 * Index cursor over a node list: toFirst rewinds, ok tests the index, node reads the current entry
 * and next advances. Calling node once ok is false throws an IndexOutOfBoundsException.
 */
package graph.base;

import java.util.List;

public class NodeCursor
{
  private final List nodes;
  private int index;

  public NodeCursor(List nodes)
  {
    this.nodes = nodes;
  }

  public void toFirst()
  {
    index = 0;
  }

  public boolean ok()
  {
    return index < nodes.size();
  }

  public void next()
  {
    index++;
  }

  public Node node()
  {
    return (Node) nodes.get(index);
  }
}
