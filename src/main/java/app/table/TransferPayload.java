package app.table;

import java.util.List;

/**
 * What is dragged: the nodes.
 */
final class TransferPayload {
   final List nodes;

   TransferPayload(List nodes) {
      this.nodes = nodes;
   }
}
