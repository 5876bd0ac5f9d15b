/*
 * Declares onRefresh, which is handed a GenericNodeRealizer; RealizerConfig's listener uses it.
 */
package b.c;

import app.table.GenericNodeRealizer;

public interface fK {
   void onRefresh(GenericNodeRealizer realizer);
}
