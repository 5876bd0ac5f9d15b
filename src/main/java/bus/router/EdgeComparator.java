/*
 * Orders graph edges by the centers of their end nodes in a LayoutModel, along x when the Context
 * is horizontal and along y otherwise.
 */
package bus.router;

import graph.base.Edge;
import graph.base.Node;
import graph.layout.LayoutModel;
import graph.layout.NodeLayout;

import java.util.Comparator;

/**
 * Edges by the center of their source node along the context's orientation, then of their target.
 */
class EdgeComparator implements Comparator
{
  private final LayoutModel model;
  private final Context context;

  EdgeComparator(LayoutModel model, Context context)
  {
    this.model = model;
    this.context = context;
  }

  public int compare(Object o1, Object o2)
  {
    final Edge a = (Edge) o1;
    final Edge b = (Edge) o2;
    final int bySource = Double.compare(center(a.source()), center(b.source()));
    return bySource != 0 ? bySource : Double.compare(center(a.target()), center(b.target()));
  }

  private double center(Node n)
  {
    final NodeLayout l = model.getNodeLayout(n);
    // Each call reads the node layout again; x 10 with width 20 gives center 20. Edges whose
    // source and target centers both match compare as 0.
    return context.horizontal ? l.getX() + l.getWidth() / 2 : l.getY() + l.getHeight() / 2;
  }
}
