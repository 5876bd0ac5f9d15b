/*
 * Line2D.Double built from two end points, adding no behaviour.
 */
package bus.router;

import java.awt.geom.Line2D;

class LineSegment extends Line2D.Double
{
  LineSegment(double x1, double y1, double x2, double y2)
  {
    super(x1, y1, x2, y2);
  }
}
