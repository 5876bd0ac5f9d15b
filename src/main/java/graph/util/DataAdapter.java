/*
 * Data provider base that subclasses extend with a boolean lookup by key.
 */
package graph.util;

import graph.base.DataProvider;

public abstract class DataAdapter implements DataProvider
{
  public abstract boolean getBool(Object key);
}
