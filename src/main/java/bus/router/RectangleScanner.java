/*
 * Sweeps one axis of the bounds, merges the spacing-grown node boxes into blocked intervals and
 * hands each gap between them to the subclass's addRectangle, as a strip spanning the full other
 * side of the bounds.
 */
package bus.router;

import graph.base.EdgeList;
import graph.base.NodeCursor;
import graph.layout.LayoutModel;
import graph.layout.NodeLayout;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reports the free strips inside the bounds that no node box, grown by the node spacing, overlaps.
 */
abstract class RectangleScanner
{
  private final BusSegmentPlacer placer;

  RectangleScanner(final BusSegmentPlacer placer)
  {
    this.placer = placer;
  }

  protected abstract void addRectangle(double x, double y, double width, double height);

  /**
   * Horizontal strips for horizontal, vertical ones otherwise. The bus's own edges are what gets
   * routed, so they are no obstacles.
   */
  static void scan(final RectangleScanner scanner, final LayoutModel model, final boolean horizontal,
      final Rectangle2D bounds, final NodeCursor nodes, final EdgeList edges)
  {
    final double spacing = BusSegmentPlacer.getConfig(scanner.placer).getNodeSpacing();
    final List blocked = new ArrayList();
    for (nodes.toFirst(); nodes.ok(); nodes.next())
    {
      final NodeLayout l = model.getNodeLayout(nodes.node());
      // Rectangle2D.intersects needs overlapping interiors, so a grown box that only touches the
      // bounds is skipped.
      if (!bounds.intersects(l.getX() - spacing, l.getY() - spacing, l.getWidth() + 2 * spacing,
          l.getHeight() + 2 * spacing))
      {
        continue;
      }
      // Only the box's extent across the strips is kept: its y range for horizontal strips, its x
      // range for vertical ones.
      blocked.add(horizontal
          ? new double[] { l.getY() - spacing, l.getY() + l.getHeight() + spacing }
          : new double[] { l.getX() - spacing, l.getX() + l.getWidth() + spacing });
    }
    // Sorting by start lets one pass merge overlaps through the running maximum kept in free.
    Collections.sort(blocked, (a, b) -> Double.compare(((double[]) a)[0], ((double[]) b)[0]));
    final double end = horizontal ? bounds.getMaxY() : bounds.getMaxX();
    double free = horizontal ? bounds.getMinY() : bounds.getMinX();
    for (int i = 0; i <= blocked.size(); i++)
    {
      // The sentinel [end, end] after the last interval emits the final strip up to end.
      final double[] b = i < blocked.size() ? (double[]) blocked.get(i) : new double[] { end, end };
      final double stop = Math.min(b[0], end);
      // Strict test: empty strips are not reported, nor any where an interval starts before free,
      // as with a box reaching past the lower edge.
      if (stop > free)
      {
        if (horizontal)
        {
          scanner.addRectangle(bounds.getX(), free, bounds.getWidth(), stop - free);
        }
        else
        {
          scanner.addRectangle(free, bounds.getY(), stop - free, bounds.getHeight());
        }
      }
      // Bounds y 0 to 100, spacing 5, one node at y 20 with height 10 blocks 15 to 35, giving
      // strips 0 to 15 and 35 to 100.
      free = Math.max(free, b[1]);
    }
  }
}
