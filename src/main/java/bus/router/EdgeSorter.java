/*
 * Sorts the edges passed to the constructor using an EdgeComparator built from the stored layout
 * and context, returning them in a new EdgeList made from that edge list.
 */
package bus.router;

import graph.base.EdgeList;
import graph.layout.LayoutModel;

class EdgeSorter
{
  LayoutModel layout;
  private EdgeList edges;
  Context context;

  /**
   * Creates a new instance of EdgeSorter.
   */
  public EdgeSorter(LayoutModel layout, EdgeList edges, Context context)
  {
    this.layout = layout;
    this.context = context;
    this.edges = edges;
  }


  public EdgeList sortedEdges()
  {
    EdgeComparator comp = new EdgeComparator(layout, context);
    EdgeList resultList = new EdgeList(edges);
    resultList.sort(comp);
    return resultList;
  }

}
