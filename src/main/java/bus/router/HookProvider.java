package bus.router;

import graph.base.DataProvider;

/**
 * Answers from the hook, else from the provider the restorer saved.
 */
class HookProvider implements DataProvider
{
  private final HookRestorer restorer;
  private final DataProvider hook;

  HookProvider(HookRestorer restorer, DataProvider hook)
  {
    this.restorer = restorer;
    this.hook = hook;
  }

  public Object get(Object key)
  {
    final Object value = hook.get(key);
    return value != null ? value : restorer.savedValue.get(key);
  }
}
