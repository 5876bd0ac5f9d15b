/*
 * Graph node whose degree counts the entries that Edge constructors add to its list, with
 * self-loops counted twice.
 */
package graph.base;

public class Node
{
  final EdgeList edges = new EdgeList();

  public int degree()
  {
    return edges.size();
  }
}
