/*
 * One entry of a splay tree: a double key and a value, both fixed at construction, and left and
 * right child links that change. Static helpers read and relink these fields, so callers always
 * pass the node explicitly, and setLeft and setRight are the only way to rewire the children.
 */
package bus.router;

class SplayNode
{
  private final SplayTreeHost host;
  private final double key;
  private final Object value;
  private SplayNode left;
  private SplayNode right;

  SplayNode(SplayTreeHost host, double key, Object value)
  {
    this.host = host;
    this.key = key;
    this.value = value;
  }

  static double key(SplayNode n)
  {
    return n.key;
  }

  static Object value(SplayNode n)
  {
    return n.value;
  }

  static SplayNode left(SplayNode n)
  {
    return n.left;
  }

  static SplayNode right(SplayNode n)
  {
    return n.right;
  }

  static void setLeft(SplayNode n, SplayNode left)
  {
    n.left = left;
  }

  static void setRight(SplayNode n, SplayNode right)
  {
    n.right = right;
  }
}
