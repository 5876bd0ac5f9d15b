package bus.router;

import java.util.Comparator;

/**
 * Larger gap first; with preferOuter, outer candidates before inner ones.
 */
class GapComparator implements Comparator
{
  private final BusSegmentPlacer placer;

  GapComparator(BusSegmentPlacer placer)
  {
    this.placer = placer;
  }

  public int compare(Object o1, Object o2)
  {
    final CandidateSegment a = (CandidateSegment) o1;
    final CandidateSegment b = (CandidateSegment) o2;
    if (BusSegmentPlacer.readPreferOuter(placer) && a.isOuter() != b.isOuter())
    {
      return a.isOuter() ? -1 : 1;
    }
    return Double.compare(b.getGap(), a.getGap());
  }
}
