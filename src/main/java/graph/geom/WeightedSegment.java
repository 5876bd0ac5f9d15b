/*
 * Segment contract that exposes a weight and start and end coordinates.
 */
package graph.geom;

public interface WeightedSegment
{
  double getWeight();

  Coordinate getStart();

  Coordinate getEnd();
}
