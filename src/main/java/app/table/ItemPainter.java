/*
 * Painter that passes its Obstacle to a BoxPainter, initially a MirroredTextPainter, for drawing,
 * and reports that obstacle's bounds as its own, so the repaint area follows whatever nodeBox
 * holds.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

class ItemPainter implements Painter {
   private final PaintLayer layer;
   Obstacle nodeBox;
   BoxPainter edgeBox;

   ItemPainter(PaintLayer layer) {
      this.layer = layer;
      this.nodeBox = new Obstacle();
      this.edgeBox = new MirroredTextPainter();
   }

   public void paint(Graphics2D graphics) {
      this.edgeBox.draw(graphics, this.nodeBox);
   }

   public Rectangle getBounds() {
      return this.nodeBox.getBounds();
   }
}
