/*
 * Clipboard and drag-and-drop wrapper that offers one payload under exactly one flavor, the one
 * TransferFlavors.nodeFlavor() returns.
 */
package app.table;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

final class NodeTransferable implements Transferable {
   private final TransferPayload payload;

   NodeTransferable(TransferPayload payload) {
      this.payload = payload;
   }

   public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
      // Any other flavor, including null because DataFlavor.equals(null) is false, gets
      // UnsupportedFlavorException. The matching flavor returns the held payload object itself.
      if(!TransferFlavors.nodeFlavor().equals(flavor)) {
         throw new UnsupportedFlavorException(flavor);
      } else {
         return this.payload;
      }
   }

   public DataFlavor[] getTransferDataFlavors() {
      return new DataFlavor[]{TransferFlavors.nodeFlavor()};
   }

   public boolean isDataFlavorSupported(DataFlavor flavor) {
      return TransferFlavors.nodeFlavor().equals(flavor);
   }
}
