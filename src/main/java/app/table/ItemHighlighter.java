package app.table;

import b.geom.Point2;
import java.util.List;

/**
 * Highlights its items; origin is the point the mouse offset is measured from.
 */
class ItemHighlighter {
   private final List items;
   private final Point2 origin;

   ItemHighlighter(List items, Point2 origin) {
      this.items = items;
      this.origin = origin;
   }

   static List items(ItemHighlighter h) {
      return h.items;
   }

   static Point2 origin(ItemHighlighter h) {
      return h.origin;
   }
}
