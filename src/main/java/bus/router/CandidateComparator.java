/*
 * Comparator over WeightedSegment objects; the outer-first rule is switched by the placer's
 * preferOuter flag, read anew on every compare.
 */
package bus.router;

import graph.geom.WeightedSegment;
import java.util.Comparator;

/**
 * Larger weight first; with preferOuter, outer candidates before inner ones.
 */
class CandidateComparator implements Comparator
{
  private final BusSegmentPlacer placer;

  CandidateComparator(BusSegmentPlacer placer)
  {
    this.placer = placer;
  }

  public int compare(Object o1, Object o2)
  {
    if (BusSegmentPlacer.readPreferOuter(placer) && o1 instanceof CandidateSegment && o2 instanceof CandidateSegment
        && ((CandidateSegment) o1).isOuter() != ((CandidateSegment) o2).isOuter())
    {
      return ((CandidateSegment) o1).isOuter() ? -1 : 1;
    }
    // Arguments are swapped for descending order: weights 5 and 3 give Double.compare(3, 5) = -1,
    // so weight 5 sorts first; a non-WeightedSegment throws ClassCastException.
    return Double.compare(((WeightedSegment) o2).getWeight(), ((WeightedSegment) o1).getWeight());
  }
}
