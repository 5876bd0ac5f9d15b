/*
 * Acts as the RectangleScanner callback that stores each reported rectangle in a list supplied by
 * the caller, in report order, so the caller can read the list after the scan.
 */
package bus.router;

import java.awt.geom.Rectangle2D;
import java.util.List;

class RectangleCollector extends RectangleScanner
{
  private final List rectangles;
  private final BusSegmentPlacer router;

  /**
   * Creates a new instance of RectangleCollector.
   */
  RectangleCollector(final BusSegmentPlacer router, final List list)
  {
    super(router);
    this.router = router;
    this.rectangles = list;
  }


  protected void addRectangle(final double x, final double y, final double width, final double height)
  {
    rectangles.add(new Rectangle2D.Double(x, y, width, height));
  }
}
