/*
 * Holds a shared string key for registering a data provider with a layout model.
 */
package graph.layout.keys;

public class DataKeys
{
  public static final Object HOOK_KEY = "graph.layout.keys.DataKeys.HOOK_KEY";
}
