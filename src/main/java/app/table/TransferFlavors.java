/*
 * Holds one shared DataFlavor, named "nodes", whose representation class is TransferPayload.
 */
package app.table;

import java.awt.datatransfer.DataFlavor;

final class TransferFlavors {
   private static final DataFlavor NODE_FLAVOR = new DataFlavor(TransferPayload.class, "nodes");

   static DataFlavor nodeFlavor() {
      return NODE_FLAVOR;
   }
}
