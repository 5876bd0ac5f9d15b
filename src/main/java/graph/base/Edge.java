/*
 * Directed link between two nodes. Its constructor adds it to both endpoints' edge lists, so a
 * self-loop is listed twice in its node.
 */
package graph.base;

public class Edge
{
  private final Node source;
  private final Node target;

  public Edge(Node source, Node target)
  {
    this.source = source;
    this.target = target;
    source.edges.add(this);
    target.edges.add(this);
  }

  public Node source()
  {
    return source;
  }

  public Node target()
  {
    return target;
  }
}
