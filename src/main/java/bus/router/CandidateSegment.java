/*
 * Wraps a LineSegment with the rectangle it runs through, an outer flag and an optional layout
 * node. Orientation comes from the segment's end points, coordinate and gap read the matching axis
 * of segment and rectangle, and attach gives the candidate a node in a LayoutModel.
 */
package bus.router;

import graph.base.Node;
import graph.geom.Coordinate;
import graph.geom.WeightedSegment;
import graph.layout.LayoutModel;

import java.awt.geom.Rectangle2D;

/**
 * A segment through a free rectangle; its weight is the rectangle's extent across it.
 */
class CandidateSegment implements WeightedSegment
{
  private final LineSegment segment;
  private final boolean outer;
  private final Rectangle2D rectangle;
  private Node node;

  CandidateSegment(LineSegment segment, boolean outer, Rectangle2D rectangle)
  {
    this.segment = segment;
    this.outer = outer;
    this.rectangle = rectangle;
  }

  CandidateSegment(LineSegment segment)
  {
    // Uses the segment's own bounds, so a horizontal segment gets a rectangle of height 0 and thus
    // weight 0.
    this(segment, false, segment.getBounds2D());
  }

  void attach(LayoutModel model)
  {
    // Each call makes a new node and replaces the last; getNode is null before the first call.
    node = model.createNode();
  }

  Node getNode()
  {
    return node;
  }

  Rectangle2D getBounds()
  {
    return rectangle;
  }

  boolean isOuter()
  {
    return outer;
  }

  boolean isHorizontal()
  {
    // Exact comparison: a zero-length segment counts as horizontal, a sloped one as vertical.
    return segment.getY1() == segment.getY2();
  }

  double getCoordinate()
  {
    return isHorizontal() ? segment.getY1() : segment.getX1();
  }

  double getGap()
  {
    // Extent across the segment: (0,5)-(10,5) inside rectangle 0, 0, 10, 8 gives 8.
    return isHorizontal() ? rectangle.getHeight() : rectangle.getWidth();
  }

  public double getWeight()
  {
    return getGap();
  }

  public Coordinate getStart()
  {
    return new Coordinate(segment.getX1(), segment.getY1());
  }

  public Coordinate getEnd()
  {
    return new Coordinate(segment.getX2(), segment.getY2());
  }
}
