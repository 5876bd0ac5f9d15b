package bus.router;

/**
 * Holds a position, a track number and an index; the fields are accessed directly.
 */
class TrackSlot
{
  double position;
  int track;
  int index;

  /**
   * Creates a new instance of TrackSlot.
   */
  TrackSlot(double position, int track, int index)
  {
    this.position = position;
    this.track = track;
    this.index = index;
  }
}
