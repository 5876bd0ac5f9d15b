package bus.router;

import graph.geom.Coordinate;

/**
 * Spacing and grid settings of the bus router.
 */
class RouterConfig
{
  private final int nodeSpacing;
  private final int edgeSpacing;
  private final int gridSpacing;
  private final boolean gridEnabled;
  private final Grid grid;

  RouterConfig(int nodeSpacing, int edgeSpacing, int gridSpacing, boolean gridEnabled, Coordinate gridOrigin)
  {
    this.nodeSpacing = nodeSpacing;
    this.edgeSpacing = edgeSpacing;
    this.gridSpacing = gridSpacing;
    this.gridEnabled = gridEnabled;
    this.grid = new Grid(gridOrigin);
  }

  int getNodeSpacing()
  {
    return nodeSpacing;
  }

  int getEdgeSpacing()
  {
    return edgeSpacing;
  }

  int getGridSpacing()
  {
    return gridSpacing;
  }

  boolean usesSpacing()
  {
    return gridEnabled;
  }

  Grid getGrid()
  {
    return grid;
  }

  /**
   * The nearest grid line at or above value when up is set, else at or below it.
   */
  static double snapToGrid(double value, double origin, double spacing, boolean up)
  {
    final double steps = (value - origin) / spacing;
    return origin + (up ? Math.ceil(steps) : Math.floor(steps)) * spacing;
  }

  /**
   * The nearest grid line inside [min, max], or NaN when there is none.
   */
  static double snapWithin(double value, double origin, double spacing, double min, double max)
  {
    final double below = snapToGrid(value, origin, spacing, false);
    final double above = snapToGrid(value, origin, spacing, true);
    final boolean belowInside = below >= min && below <= max;
    final boolean aboveInside = above >= min && above <= max;
    if (belowInside && (!aboveInside || value - below <= above - value))
    {
      return below;
    }
    return aboveInside ? above : Double.NaN;
  }

  static class Grid
  {
    private final Coordinate origin;

    Grid(Coordinate origin)
    {
      this.origin = origin;
    }

    Coordinate getOrigin()
    {
      return origin;
    }
  }
}
