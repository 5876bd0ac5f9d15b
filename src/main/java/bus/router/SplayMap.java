/*
 * Keeps values in an unbalanced binary search tree keyed by doubles, where several values may
 * share one key, and lists them in ascending key order through toList. Insert places each new node
 * as a leaf, and equal keys go to the right subtree. Remove relies on that rule: it finds a node
 * with the key, checks its value with the ValueMatcher, and on a mismatch goes on searching to the
 * right. No rotations are done, so the tree shape follows the order of inserts and removes.
 */
package bus.router;

import graph.base.ItemList;
import graph.util.ObjectStack;

class SplayMap
{

  private SplayNode root;
  private int size;
  private ValueMatcher valueMatcher;
  private final SplayTreeHost owner;

  public SplayMap(SplayTreeHost owner, ValueMatcher valueMatcher)
  {
    this.owner = owner;
    this.valueMatcher = valueMatcher;
    this.root = null;
    this.size = 0;
  }

  /**
   * Walks down from the root, turning left only for a strictly smaller key, and attaches the new
   * node as a leaf under the last node visited.
   */
  public boolean insert(double key, Object value)
  {
    boolean result = false;
    if(size == 0)
    {
      root = new SplayNode(this.owner, key, value);
      result = root != null;
    }
    else
    {
      SplayNode parent = root;
      SplayNode current = root;
      while(current != null)
      {
        parent = current;
        if(key < SplayNode.key(current))
        {
          current = SplayNode.left(current);
        }
        else
        {
          current = SplayNode.right(current);
        }
      }
      current = new SplayNode(this.owner, key, value);
      if(current != null)
      {

        result = true;
        if(key < SplayNode.key(parent))
        {
          SplayNode.setLeft(parent, current);
        }
        else
        {
          SplayNode.setRight(parent, current);
        }
      }
    }
    size++;
    return result;
  }


  /**
   * Searches downward from node for a node whose key equals key; slot 1 gets that node and slot 0
   * gets its parent on the path (node itself if node matches), or both are null if no node has the
   * key.
   */
  private SplayNode[] split(SplayNode node, double key)
  {
    SplayNode[] result = new SplayNode[2];
    SplayNode l = node, r = node;
    boolean keyPresent = false;
    while(r != null && !keyPresent)
    {
      if(key == SplayNode.key(r))
      {
        keyPresent = true;
        continue;
      }
      l = r;
      if(key < SplayNode.key(r))
      {
        r = SplayNode.left(r);
      }
      else
      {
        r = SplayNode.right(r);
      }
    }
    if(!keyPresent)
    {
      result[0] = null;
      result[1] = null;
    }
    else
    {
      result[0] = l;
      result[1] = r;
    }
    return result;
  }

  /**
   * Removes and returns the first value stored under key that the ValueMatcher accepts, or null if
   * there is none.
   */
  public Object remove(double key, Object value)
  {
    if(size == 0)
    {
      return null;
    }
    boolean keyPresent = false;
    SplayNode parent = root;
    SplayNode current = root;
    while(current != null && !keyPresent)
    {
      SplayNode[] splayNodeArray = split(current, key);
      if(splayNodeArray[0] == null && splayNodeArray[1] == null)
      {
        break;
      }
      // When split matched at its starting node, the parent found in the previous round stays in
      // place.
      if(splayNodeArray[0] != splayNodeArray[1])
      {
        parent = splayNodeArray[0];
      }
      current = splayNodeArray[1];
      if(valueMatcher.matches(value, SplayNode.value(current)))
      {
        keyPresent = true;
      }
      else
      {
        parent = current;
        current = SplayNode.right(current);
      }
    }
    if(keyPresent)
    {
      SplayNode sn = current;
      Object result = SplayNode.value(sn);
      // With no right child, the left subtree takes the removed node's place.
      if(SplayNode.right(sn) == null)
      {
        current = SplayNode.left(current);
      }
      else if(SplayNode.left(SplayNode.right(sn)) == null)
      {
        current = SplayNode.right(current);
        SplayNode.setLeft(current, SplayNode.left(sn));
      }
      else
      {
        // Otherwise the leftmost node of the right subtree is unlinked, its right subtree goes to
        // its parent, and it takes over both subtrees of the removed node.
        SplayNode leftmostParent = SplayNode.right(current);
        while(true)
        {
          if(SplayNode.left(SplayNode.left(leftmostParent)) == null)
          {
            current = SplayNode.left(leftmostParent);
            SplayNode.setLeft(leftmostParent, SplayNode.right(current));
            SplayNode.setLeft(current, SplayNode.left(sn));
            break;
          }
          leftmostParent = SplayNode.left(leftmostParent);
        }
        SplayNode.setRight(current, SplayNode.right(sn));
      }
      // The parent link to redirect is chosen by the same rule as insert, with equal keys on the
      // right.
      if(parent == sn)
      {
        root = current;
      }
      else
      {
        if(SplayNode.key(sn) < SplayNode.key(parent))
        {
          SplayNode.setLeft(parent, current);
        }
        else
        {
          SplayNode.setRight(parent, current);
        }
      }
      size--;
      return result;
    }
    return null;
  }

  /**
   * In-order walk with an explicit stack: push down the left spine, then pop a node, emit its
   * value and continue with its right child.
   */
  public ItemList toList()
  {
    ItemList queue = new ItemList();
    ObjectStack stack = new ObjectStack(this.size);
    SplayNode current = root;
    while(true)
    {
      if(current != null)
      {
        stack.push(current);
        current = SplayNode.left(current);
      }
      else
      {
        if(stack.isEmpty())
        {
          break;
        }
        SplayNode top = (SplayNode) stack.pop();
        queue.add(SplayNode.value(top));
        current = SplayNode.right(top);
      }
    }
    return queue;
  }

  private ItemList collectInOrder(SplayNode node, ItemList result)
  {
    if(node != null)
    {
      collectInOrder(SplayNode.left(node), result);
      result.add(SplayNode.value(node));
      collectInOrder(SplayNode.right(node), result);
    }
    return result;
  }
}
