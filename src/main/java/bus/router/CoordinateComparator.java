/*
 * Sorts CandidateSegments by the double the NodeMap holds for each one's node, so every candidate
 * needs a node from attach first.
 */
package bus.router;

import graph.base.NodeMap;
import java.util.Comparator;

/**
 * Smaller value in the map first.
 */
class CoordinateComparator implements Comparator
{
  private final NodeMap values;

  CoordinateComparator(BusSegmentPlacer placer, NodeMap values)
  {
    this.values = values;
  }

  public int compare(Object o1, Object o2)
  {
    return Double.compare(values.getDouble(((CandidateSegment) o1).getNode()),
        values.getDouble(((CandidateSegment) o2).getNode()));
  }
}
