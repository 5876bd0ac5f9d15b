/*
 * Raw list of edges; the copy constructor takes a shallow snapshot of another list.
 */
package graph.base;

public class EdgeList extends ItemList
{
  public EdgeList()
  {
  }

  public EdgeList(EdgeList edges)
  {
    addAll(edges);
  }
}
