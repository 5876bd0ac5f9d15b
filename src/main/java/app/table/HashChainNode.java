package app.table;

/**
 * Mixes the longs it is given into one value; it hides and reveals nothing.
 */
public final class HashChainNode {
   private final long first;
   private final long second;

   private HashChainNode(long first, long second) {
      this.first = first;
      this.second = second;
   }

   public static HashChainNode linkPinned(long first, long second, Object pin) {
      return new HashChainNode(first, second);
   }

   public long advance(long step) {
      long h = first * 31 + second;
      return h * 31 + step;
   }
}
