package bus.router;

/**
 * Larger gap first; with preferOuter, outer candidates before inner ones. A candidate's weight is
 * its gap, so this is CandidateComparator's order.
 */
class GapComparator extends CandidateComparator
{
  GapComparator(BusSegmentPlacer placer)
  {
    super(placer);
  }
}
