package bus.router;

import graph.base.DataMap;
import graph.base.ItemList;
import graph.base.Node;
import graph.base.NodeCursor;
import graph.base.NodeMap;
import graph.geom.Coordinate;
import graph.geom.WeightedSegment;
import graph.layout.BoundsCalculator;
import graph.layout.LayoutModel;
import graph.layout.NodeLayout;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Picks the segments for one bus: scans free rectangles inside the padded bounds in both
 * orientations, turns each into a candidate through its center, then keeps the best few per
 * orientation.
 */
class BusSegmentPlacer
{
  /**
   * Side codes for sideSegment; SIDE_DEFAULT yields a line through the rectangle's center rather
   * than along one of its edges.
   */
  private static final byte SIDE_DEFAULT = 0;
  private static final byte SIDE_MAX_X = 1;
  private static final byte SIDE_MAX_Y = 2;
  private static final byte SIDE_MIN_X = 3;
  private static final byte SIDE_MIN_Y = 4;
  private final double spacingRatio; // share of the bounds' size up to which a distance counts
  private final RouterConfig config; // the configuration for this instance.
  private boolean preferOuter; // whether or not to prefer outer routes for a bus.
  private double minGap; // the minimal gap a candidate segment has to exceed
  private int maxPerSide; // the maximum number of segments selected per orientation.
  private Rectangle2D bounds; // the enlarged bounds of the bus
  private Rectangle2D sourceBounds; // the bounds computed for the bus


  /**
   * Creates a new instance with the given <code>RouterConfig</code>.
   * 
   * @param config The configuration for this instance.
   */
  BusSegmentPlacer(final RouterConfig config)
  {
    this.config = config;
    // Each distance in assignCoordinates is capped at 40% of the enlarged bounds' width or height,
    // so one far node cannot dominate a segment's penalty.
    this.spacingRatio = 0.4d;
    this.preferOuter = false;
  }


  /**
   * Gets the maximum number of segments selected per orientation.
   * 
   * @return the maximum number of segments selected per orientation.
   */
  int getMaxPerSide()
  {
    return maxPerSide;
  }


  /**
   * Sets the maximum number of segments selected per orientation.
   * 
   * @param maxPerSide the maximum number of segments selected per orientation.
   */
  void setMaxPerSide(final int maxPerSide)
  {
    this.maxPerSide = maxPerSide;
  }


  /**
   * Gets the minimal gap a candidate segment has to exceed.
   * 
   * @return the minimal gap a candidate segment has to exceed.
   */
  double getMinGap()
  {
    return minGap;
  }


  /**
   * Sets the minimal gap a candidate segment has to exceed.
   * 
   * @param minGap the minimal gap a candidate segment has to exceed.
   */
  void setMinGap(final double minGap)
  {
    this.minGap = minGap;
  }


  /**
   * Gets whether or not to prefer outer routes for a bus.
   * 
   * @return whether or not to prefer outer routes for a bus.
   */
  boolean isPreferOuter()
  {
    return preferOuter;
  }


  /**
   * Sets whether or not to prefer outer routes for a bus.
   * 
   * @param preferOuter whether or not to prefer outer routes for a bus.
   */
  void setPreferOuter(final boolean preferOuter)
  {
    this.preferOuter = preferOuter;
  }


  /**
   * Routes the given bus.
   * 
   * @param bus The bus to be routed.
   * @param busNodes Cursor over the nodes of the bus.
   * @return list of the selected segments
   */
  List routeBus(final LayoutModel bus, final NodeCursor busNodes)
  {
    // Must run first: collectRectangles scans inside bounds, and addSegments tests rectangles
    // against sourceBounds.
    computeBounds(bus, busNodes);
    // Index 0 is horizontal and index 1 vertical, in both rect and segments.
    final boolean[] horizontal = new boolean[] { true, false };
    final List[] rect = new List[] { new ItemList(), new ItemList() };
    int i;
    for (i = 0; i < horizontal.length; i++)
    {
      collectRectangles(bus, horizontal[i], rect[i]);
    }
    final List[] segments = new List[] { new ItemList(), new ItemList() };
    for (i = 0; i < horizontal.length; i++)
    {
      addSegments(rect[i], segments[i], horizontal[i], config.usesSpacing());
    }
    // If grid snapping left an orientation without candidates, retry that one without snapping.
    if (anyEmpty(segments) && config.usesSpacing())
    {
      for (i = 0; i < horizontal.length; i++)
      {
        if (segments[i].isEmpty())
        {
          addSegments(rect[i], segments[i], horizontal[i], false);
        }
      }
    }
    // Last resort: a 20-unit horizontal segment at the bounds' center, e.g. center (100, 50) gives
    // (90, 50) to (110, 50), marked outer with the whole bounds as its rectangle.
    if (anyEmpty(segments))
    {
      final LineSegment segment = new LineSegment(bounds.getCenterX()
          - 10.0d, bounds.getCenterY(), bounds
          .getCenterX()
          + 10.0d, bounds.getCenterY());
      segments[0].add(new CandidateSegment(segment, true, bounds));
    }
    // The vertical list may still be empty here; placeSegments skips empty lists.
    return placeSegments(bus, segments, busNodes);
  }

  /**
   * Per orientation, sorts by CandidateComparator and takes up to maxPerSide segments, stopping at
   * the first weight below minGap; each taken segment is rebuilt as a CandidateSegment attached to
   * the bus.
   */
  List selectCandidates(final LayoutModel bus, final List[] segments)
  {
    final List result = new ArrayList(2 * maxPerSide);
    final boolean[] directions = new boolean[] { true, false };
    for (int i = 0; i < directions.length; i++)
    {
      if (!segments[i].isEmpty())
      {
        Collections.sort(segments[i], new CandidateComparator(this));
        int count = 0;
        for (final Iterator sIt = segments[i].iterator(); sIt.hasNext();)
        {
          final WeightedSegment weighted = (WeightedSegment) sIt.next();
          // The first candidate is always taken, so a non-empty orientation yields at least one
          // segment even when maxPerSide is zero.
          if (count > 0 && (weighted.getWeight() < minGap || count >= maxPerSide))
          {
            break;
          }
          final Coordinate p1 = weighted.getStart();
          final Coordinate p2 = weighted.getEnd();
          final CandidateSegment candidate = new CandidateSegment(new LineSegment(p1.getX(), p1.getY(),
            p2.getX(), p2.getY()));
          candidate.attach(bus);
          result.add(candidate);
          count++;
        }
      }
    }
    return result;
  }

  private void computeBounds(final LayoutModel bus, final NodeCursor busNodes)
  {
    sourceBounds = BoundsCalculator.computeBounds(bus, busNodes);
    // Example: node spacing 10, edge spacing 5, grid 8 gives a border of 18 with spacing and 20
    // without; the border is added on every side.
    final int padding = Math.max(config.getNodeSpacing(), config.getEdgeSpacing());
    final double border = (config.usesSpacing() ? padding + config.getGridSpacing() : padding * 2);
    bounds = new Rectangle2D.Double(sourceBounds.getX() - border, sourceBounds.getY() - border,
      sourceBounds.getWidth() + 2 * border, sourceBounds.getHeight() + 2 * border);
  }

  private void collectRectangles(final LayoutModel bus, final boolean horizontal, final List result)
  {
    final RectangleScanner scanner = new RectangleCollector(this, result);
    RectangleScanner.scan(scanner, bus, horizontal, bounds, bus.nodes(), bus.edges());
  }

/**
   * Collects the relevant side segments for all visited side boxes.
   */
  private void addSegments(final Collection rect, final List result, final boolean horizontal, final boolean ideal)
  {
    for (final Iterator it = rect.iterator(); it.hasNext();)
    {
      final Rectangle2D rectangle = (Rectangle2D) it.next();
      // Null means snapping left no valid segment, and that rectangle is dropped.
      final LineSegment side = sideSegment(rectangle, SIDE_DEFAULT, horizontal, ideal,
          config.getGrid().getOrigin(), config.getGridSpacing());
      if (side != null)
      {
        // determine whether this rectangle lies outside the source bounds
        final boolean outer = !sourceBounds.intersects(rectangle);
        // The rectangle becomes the candidate's bounds, which assignCoordinates rates against node
        // boxes.
        result.add(new CandidateSegment(side, outer, rectangle));
      } 
    }
  }

  /**
   * Per orientation: filter by gap, rate and sort by penalty, then keep up to maxPerSide segments
   * that clear already selected parallel ones. The result is sorted by penalty across both
   * orientations.
   */
  private List placeSegments(final LayoutModel bus, final List[] segments, final NodeCursor busNodes)
  {
    final NodeMap coordinates = bus.createNodeMap();
    final List selectedSegments = new ArrayList(2 * maxPerSide);
    for (int i = 0; i < segments.length; i++)
    {
      final List s = segments[i];
      if (s.size() == 0)
      {
        continue;
      }
      // keep the segments whose gap exceeds the minimal gap
      final ArrayList filtered = filterNearby(s);

      // rate the remaining segments and sort them by their coordinate
      assignCoordinates(bus, filtered, busNodes, coordinates);
      int count = 0;
      for (int j = 0; j < filtered.size(); j++)
      {
        final CandidateSegment candidate = (CandidateSegment) filtered.get(j);
        if (count < maxPerSide && isFree(selectedSegments, candidate))
        {
          selectedSegments.add(candidate);
          count++;
        }
        else
        {
          // Rejected candidates lose the node attached in assignCoordinates.
          bus.removeNode(candidate.getNode());
        }
      }
      // Ensures each non-empty orientation contributes at least one segment.
      if (count == 0)
      {
        selectedSegments.add(filtered.get(0));
      }
    }
    // Must sort before the coordinates map is disposed.
    Collections.sort(selectedSegments, createComparator(coordinates));
    bus.disposeNodeMap(coordinates);
    return selectedSegments;
  }

  /**
   * Sorts s in place with GapComparator and keeps the leading run whose gap exceeds minGap; the
   * first element is always kept.
   */
  private ArrayList filterNearby(final List s)
  {
    Collections.sort(s, new GapComparator(this));
    final ArrayList filtered = new ArrayList(s.size());
    for (final Iterator fIt = s.iterator(); fIt.hasNext();)
    {
      final CandidateSegment candidate = (CandidateSegment) fIt.next();
      // Stops at the first gap not above minGap without looking further, so the result depends on
      // the sort order.
      if (!(candidate.getGap() > minGap) && !filtered.isEmpty())
      {
        break;
      }
      filtered.add(candidate);
    }
    return filtered;
  }

  /**
   * Penalty is the sum over the cursor's nodes of the capped x and y distances between the
   * segment's rectangle and the node box. Example: bounds width 200 caps x at 80, so a box 100
   * away in x and overlapping in y adds 80.
   */
  private void assignCoordinates(final LayoutModel bus, final List list, final NodeCursor busNodes, final NodeMap coordinates)
  {
    if (list.isEmpty())
    {
      return;
    }
    // collect the layout boxes of the cursor's nodes
    final NodeMap sides = bus.createNodeMap();
    // Boxes are read once into a node map; the cursor is rewound for each segment below.
    busNodes.toFirst();
    while (busNodes.ok())
    {
      sides.set(busNodes.node(), toRectangle(bus.getNodeLayout(busNodes.node())));
      busNodes.next();
    }
    // rate each segment by its distances to these boxes
    final double maxOverlapX = spacingRatio * bounds.getWidth();
    final double maxOverlapY = spacingRatio * bounds.getHeight();
    for (final Iterator oIt = list.iterator(); oIt.hasNext();)
    {
      final CandidateSegment segment = (CandidateSegment) oIt.next();
      segment.attach(bus);
      double penalty = 0;
      for (busNodes.toFirst(); busNodes.ok(); busNodes.next())
      {
        final Rectangle2D sideBox = (Rectangle2D) sides.get(busNodes.node());
        final double overlapX = overlapAlong(segment.getBounds(), sideBox, true);
        penalty += Math.min(Math.abs(overlapX), maxOverlapX);
        final double overlapY = overlapAlong(segment.getBounds(), sideBox, false);
        penalty += Math.min(Math.abs(overlapY), maxOverlapY);
      }
      // Rounds half up to a whole number, e.g. 12.5 becomes 13.
      coordinates.setDouble(segment.getNode(), Math.floor(penalty + 0.5d));
    }
    bus.disposeNodeMap(sides);
    Collections.sort(list, createComparator(coordinates));
  }

  /**
   * Parallel segments conflict when their coordinates differ by less than twice the edge spacing.
   * With spacing 5 and another at 100, values strictly between 90 and 110 are taken, while 90 and
   * 110 are free.
   */
  private boolean isFree(final Collection segments, final CandidateSegment o)
  {
    for (final Iterator sIt = segments.iterator(); sIt.hasNext();)
    {
      final CandidateSegment other = (CandidateSegment) sIt.next();
      if (other.isHorizontal() == o.isHorizontal() && other.getCoordinate() - 2.0 * config.getEdgeSpacing() < o.getCoordinate()
          && o.getCoordinate() < other.getCoordinate() + 2.0 * config.getEdgeSpacing())
      {
        return false;
      }
    }
    return true;
  }


  /**
   * creates and returns a comparator which compares two segments by their assigned
   * coordinate.
   */
  private Comparator createComparator(final NodeMap coordinates)
  {
    return new CoordinateComparator(this, coordinates);
  }

  /**
   * Normalizes the endpoints first, so segment direction does not affect the gap.
   */
  private static double overlapAlong(final LineSegment segment, final LineSegment b, final boolean horiz)
  {
    final double sa = horiz ? segment.getX1() : segment.getY1();
    final double ea = horiz ? segment.getX2() : segment.getY2();
    final double sa2 = Math.min(sa, ea);
    final double ea2 = Math.max(sa, ea);
    final double sb = horiz ? b.getX1() : b.getY1();
    final double eb = horiz ? b.getX2() : b.getY2();
    final double sb2 = Math.min(sb, eb);
    final double eb2 = Math.max(sb, eb);
    return intervalGap(sa2, ea2, sb2, eb2);
  }

  private static double overlapAlong(final Rectangle2D a, final Rectangle2D b, final boolean horiz)
  {
    final double sa = horiz ? a.getX() : a.getY();
    final double ea = horiz ? a.getMaxX() : a.getMaxY();
    final double sb = horiz ? b.getX() : b.getY();
    final double eb = horiz ? b.getMaxX() : b.getMaxY();
    return intervalGap(sa, ea, sb, eb);
  }

  /**
   * Negative when b lies before a, positive when after, zero when they touch or overlap. For a =
   * [10, 20]: b = [0, 5] gives -5 and b = [25, 30] gives 5. Callers take the absolute value.
   */
  private static double intervalGap(final double sa2, final double ea2, final double sb2, final double eb2)
  {
    if (eb2 < sa2)
    {
      return eb2 - sa2;
    }
    else if (ea2 < sb2)
    {
      return sb2 - ea2;
    }
    else
    {
      return 0.0d;
    }
  }

  /**
   * Adds a node for each of the given rectangles and marks it in the debug data map.
   */
  private void addDebugInfo(final LayoutModel bus, final List[] segments)
  {
    final DataMap data = (DataMap) bus.getDataProvider("y.layout.router.BusRouter.DEBUG_INFO_DPKEY");
    for (int i = 0; i < segments.length; i++)
    {
      for (final Iterator it = segments[i].iterator(); it.hasNext();)
      {
        final Rectangle2D r = (Rectangle2D) it.next();
        final Node rn = bus.createNode();
        bus.setSize(rn, r.getWidth(), r.getHeight());
        bus.setLocation(rn, r.getX(), r.getY());
        data.set(rn, "bbRectangle");
      }
    }
  }


  /**
   * Returns the segment along the given side of the rectangle, or through its center for the
   * default side.
   * <p>
   * If <code>idealCenter</code> is set, the coordinates are snapped to the grid; <code>null</code>
   * is returned if no valid segment remains.
   * </p>
   */
  static LineSegment sideSegment(final Rectangle2D bounds, byte side, boolean horiz, final boolean idealCenter,
      final Coordinate gridOrigin, final int gridSpacing)
  {
    double x1, y1, x2, y2;
    double value1, value2;
    switch (side)
    {
      case SIDE_MAX_X:
        horiz = false;
        value1 = Math.floor(bounds.getMaxX());
        break;
      case SIDE_MAX_Y:
        horiz = true;
        value1 = Math.floor(bounds.getMaxY());
        break;
      case SIDE_MIN_X:
        horiz = false;
        value1 = Math.ceil(bounds.getMinX());
        break;
      case SIDE_MIN_Y:
        horiz = true;
        value1 = Math.ceil(bounds.getMinY());
        break;
      case SIDE_DEFAULT:
        value1 = horiz ? Math.ceil(bounds.getCenterY()) : Math.ceil(bounds.getCenterX());
        break;
      default:
        return null;
    }
    // The segment spans the rectangle along its direction, rounded inward to whole units.
    if (horiz)
    {
      value2 = Math.ceil(bounds.getMinX());
      x1 = Math.ceil(bounds.getMinX());
      y1 = value1;
      x2 = Math.floor(bounds.getMaxX());
      y2 = value1;
    }
    else
    {
      value2 = Math.ceil(bounds.getMinY());
      x1 = value1;
      y1 = Math.ceil(bounds.getMinY());
      x2 = value1;
      y2 = Math.floor(bounds.getMaxY());
    }
    if (idealCenter)
    {
      // NaN from snapping means no grid line fits; an end snapped before the start is rejected as
      // well.
      final int along = (int) (horiz ? gridOrigin.getX() : gridOrigin.getY());
      final int across = (int) (horiz ? gridOrigin.getY() : gridOrigin.getX());
      value1 = RouterConfig.snapWithin(value1, across, gridSpacing, horiz ? bounds.getMinY() : bounds.getMinX(), horiz ? bounds
          .getMaxY() : bounds.getMaxX());
      value2 = RouterConfig.snapToGrid(value2, along, gridSpacing, true);
      final double value3 = RouterConfig.snapToGrid(horiz ? x2 : y2, along, gridSpacing, false);
      if (Double.isNaN(value1) || Double.isNaN(value2) || Double.isNaN(value3) || value3 < value2)
      {
        return null;
      }
      if (horiz)
      {
        x1 = value2;
        y1 = value1;
        x2 = value3;
        y2 = value1;
      }
      else
      {
        x1 = value1;
        y1 = value2;
        x2 = value1;
        y2 = value3;
      }
    }
    return new LineSegment(x1, y1, x2, y2);
  }

  /**
   * Converts a <code>NodeLayout</code> to a <code>Rectangle2D</code>.
   * 
   */
  static Rectangle2D toRectangle(final NodeLayout r)
  {
    return new Rectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight());
  }

  /**
   * A null array counts as empty; a null element would throw.
   */
  static boolean anyEmpty(final Collection[] values)
  {
    if (values == null)
    {
      return true;
    }
    for (int i = 0; i < values.length; i++)
    {
      if (values[i].isEmpty())
      {
        return true;
      }
    }
    return false;
  }


  /**
   * Returns the configuration to use.
   * 
   */
  static RouterConfig getConfig(final BusSegmentPlacer instance)
  {
    return instance.config;
  }


  /**
   * Returns the preferOuter.
   * 
   */
  static boolean readPreferOuter(final BusSegmentPlacer instance)
  {
    return instance.preferOuter;
  }
}
