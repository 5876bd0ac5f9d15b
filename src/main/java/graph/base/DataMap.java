/*
 * Raw HashMap that also serves as a data provider; set is simply put.
 */
package graph.base;

import java.util.HashMap;

public class DataMap extends HashMap implements DataProvider
{
  public void set(Object key, Object value)
  {
    put(key, value);
  }
}
