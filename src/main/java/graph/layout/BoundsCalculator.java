/*
 * Computes the smallest rectangle enclosing the layout boxes of a cursor's nodes by growing the
 * first box with each later one. For example, boxes at (0,0) and (100,0), both 20 by 20, give a
 * rectangle at (0,0) that is 120 wide and 20 high.
 */
package graph.layout;

import graph.base.NodeCursor;
import java.awt.geom.Rectangle2D;

public class BoundsCalculator
{
  /**
   * The union of the boxes of the cursor's nodes.
   */
  public static Rectangle2D computeBounds(LayoutModel model, NodeCursor nodes)
  {
    // Stays null until the first node is seen, so an empty cursor yields null.
    Rectangle2D bounds = null;
    // Rewinding first means that a cursor which has already been advanced is still read in full.
    for (nodes.toFirst(); nodes.ok(); nodes.next())
    {
      NodeLayout l = model.getNodeLayout(nodes.node());
      Rectangle2D box = new Rectangle2D.Double(l.getX(), l.getY(), l.getWidth(), l.getHeight());
      if (bounds == null)
      {
        bounds = box;
      }
      else
      {
        bounds.add(box);
      }
    }
    return bounds;
  }
}
