/*
 * Item with a center point, width and height, all set at construction; center refers to the
 * caller's Point2, whose public fields stay mutable.
 */
package app.table;

import b.geom.Point2;

class PositionedItem {
   private final Point2 center;
   private final double width;
   private final double height;

   PositionedItem(Point2 center, double width, double height) {
      this.center = center;
      this.width = width;
      this.height = height;
   }

   /**
    * Returns the center moved by dx, dy.
    */
   Point2 translate(double dx, double dy) {
      // Builds a new point, leaving center unchanged: center (2, 3) with dx 1 and dy -1 gives (3,
      // 2).
      return new Point2(center.x + dx, center.y + dy);
   }

   double width() {
      return width;
   }

   double height() {
      return height;
   }
}
