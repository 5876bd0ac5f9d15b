/*
 * Swaps the graph's HOOK_KEY data provider for a HookProvider wrapping the given hook, and keeps
 * the previous provider so restore can put it back.
 */
package bus.router;

import graph.base.DataProvider;
import graph.layout.LayoutModel;
import graph.layout.keys.DataKeys;

class HookRestorer
{
  DataProvider savedValue;

  void install(final LayoutModel graph, final DataProvider hook)
  {
    this.savedValue = graph.getDataProvider(DataKeys.HOOK_KEY);
    // If no provider was registered, nothing is replaced, and restore then does nothing either.
    if(this.savedValue != null)
    {
      graph.addDataProvider(DataKeys.HOOK_KEY, new HookProvider(this, hook));
    }
  }

  void restore(final LayoutModel graph)
  {
    if(this.savedValue != null)
    {
      graph.addDataProvider(DataKeys.HOOK_KEY, this.savedValue);
    }
  }
}
