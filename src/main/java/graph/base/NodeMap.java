/*
 * Map storing one double per node; getDouble throws for a node that was never set.
 */
package graph.base;

public class NodeMap extends DataMap
{
  public void setDouble(Object node, double value)
  {
    put(node, Double.valueOf(value));
  }

  public double getDouble(Object node)
  {
    return ((Double) get(node)).doubleValue();
  }
}
