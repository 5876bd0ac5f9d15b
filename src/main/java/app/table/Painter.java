/*
 * Paints onto a Graphics2D and reports the area it covers as a Rectangle.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

interface Painter {
   void paint(Graphics2D graphics);

   Rectangle getBounds();
}
