/*
 * Last-in-first-out stack on an ArrayList. Calling pop on an empty stack throws, so check isEmpty
 * first.
 */
package graph.util;

import java.util.ArrayList;

public class ObjectStack
{
  private final ArrayList items;

  public ObjectStack(int capacity)
  {
    items = new ArrayList(capacity);
  }

  public void push(Object o)
  {
    items.add(o);
  }

  public Object pop()
  {
    return items.remove(items.size() - 1);
  }

  public boolean isEmpty()
  {
    return items.isEmpty();
  }
}
