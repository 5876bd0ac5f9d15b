/*
 * Draws a small grid of plus-shaped marks around each item the owning highlighter holds, with
 * every item shifted by the mouse position minus the highlighter's origin. paint and getBounds
 * apply the same per-item translation, so the rectangle getBounds reports follows where paint
 * draws. A change to the radius, arm length or spacing in one method needs the matching change in
 * the other.
 */
package app.table;

import b.geom.Point2;
import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;

class CrossMarkPainter implements Painter {
   private static final double PADDING = 15.0D;
   private static final double SPACING = 15.0D;
   private final ItemHighlighter owner;
   private final Point2 mouseCoordinates;
   private int gridRadius;
   private int armLength;
   private float strokeWidth;

   CrossMarkPainter(ItemHighlighter owner, Point2 mouseCoordinates) {
      this.owner = owner;
      this.mouseCoordinates = mouseCoordinates;
      // With radius 1 each item gets a 3 by 3 grid of marks, and each arm reaches 3 pixels either
      // way from a mark's centre.
      this.gridRadius = 1;
      this.armLength = 3;
      this.strokeWidth = 2.0F;
   }

   public void paint(Graphics2D graphics) {
      boolean halt = LabelRealizer.enabled;
      Stroke oldStroke = graphics.getStroke();
      // The caller's stroke is saved here and restored after the loop.
      graphics.setStroke(new BasicStroke(this.strokeWidth));

      for(int index = 0; index < ItemHighlighter.items(this.owner).size(); ++index) {
         PositionedItem item = (PositionedItem)ItemHighlighter.items(this.owner).get(index);
         Point2 center = item.translate(this.mouseCoordinates.x - ItemHighlighter.origin(this.owner).x, this.mouseCoordinates.y - ItemHighlighter.origin(this.owner).y);
         double centerX = center.x();
         double centerY = center.y();
         // For an item 40 wide, stepX is 20 + 15 = 35, so with radius 1 the columns fall at
         // centerX - 35, centerX and centerX + 35.
         double stepX = item.width() / 2.0D + SPACING;
         double stepY = item.height() / 2.0D + SPACING;
         // When LabelRealizer.enabled is set, the method returns here before any mark is drawn.
         if(halt) {
            return;
         }

         for(int column = -this.gridRadius; column <= this.gridRadius; ++column) {
            int markX = (int)(centerX + column * stepX);

            for(int row = -this.gridRadius; row <= this.gridRadius; ++row) {
               int markY = (int)(centerY + row * stepY);
               graphics.drawLine(markX, markY - this.armLength, markX, markY + this.armLength);
               graphics.drawLine(markX - this.armLength, markY, markX + this.armLength, markY);
            }
         }
      }

      graphics.setStroke(oldStroke);
   }

   public Rectangle getBounds() {
      boolean halt = LabelRealizer.enabled;
      Rectangle bounds = new Rectangle();
      int index = 0;

      while(index < ItemHighlighter.items(this.owner).size()) {
         PositionedItem item = (PositionedItem)ItemHighlighter.items(this.owner).get(index);
         Point2 center = item.translate(this.mouseCoordinates.x - ItemHighlighter.origin(this.owner).x, this.mouseCoordinates.y - ItemHighlighter.origin(this.owner).y);
         // With radius 1, width 40, arm 3 and a centre x of 100: left is 100 - 20 - 15 = 65 and
         // width is 2 * 40 + 6 = 86. The rectangle therefore starts at 62, and grow widens it to
         // span 59 to 151, which covers the marks drawn from 62 to 138.
         int left = (int)(center.x() - this.gridRadius * item.width() / 2.0D - PADDING);
         int top = (int)(center.y() - this.gridRadius * item.height() / 2.0D - PADDING);
         int width = (int)((this.gridRadius + 1) * item.width() + 2 * this.armLength);
         int height = (int)((this.gridRadius + 1) * item.height() + 2 * this.armLength);
         Rectangle itemBounds = new Rectangle(left - this.armLength, top - this.armLength, width, height);
         itemBounds.grow(this.armLength, this.armLength);
         if(halt) {
            return bounds;
         }

         // The empty starting Rectangle is replaced rather than unioned, so its (0, 0) corner is
         // not pulled into the result.
         if(bounds.getWidth() <= 0.0D) {
            bounds = itemBounds;
         } else {
            bounds = bounds.union(itemBounds);
         }

         ++index;
      }

      return bounds;
   }
}
