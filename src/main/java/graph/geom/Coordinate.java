/*
 * Immutable two-dimensional point whose x and y are fixed at construction.
 */
package graph.geom;

public class Coordinate
{
  private final double x;
  private final double y;

  public Coordinate(double x, double y)
  {
    this.x = x;
    this.y = y;
  }

  public double getX()
  {
    return x;
  }

  public double getY()
  {
    return y;
  }
}
