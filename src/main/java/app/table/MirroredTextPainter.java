/*
 * Draws only the box's outline, since Graphics2D.draw strokes the shape.
 */
package app.table;

import java.awt.Graphics2D;

class MirroredTextPainter extends BoxPainter {
   void draw(Graphics2D graphics, Obstacle box) {
      graphics.draw(box);
   }
}
