/*
 * Read-only lookup by key, implemented by DataMap and DataAdapter.
 */
package graph.base;

public interface DataProvider
{
  Object get(Object key);
}
