/*
 * Mutable box of a node. Its position and size fields are written within the package by the layout
 * model and read through the getters.
 */
package graph.layout;

public class NodeLayout
{
  double x;
  double y;
  double width;
  double height;

  public double getX()
  {
    return x;
  }

  public double getY()
  {
    return y;
  }

  public double getWidth()
  {
    return width;
  }

  public double getHeight()
  {
    return height;
  }
}
