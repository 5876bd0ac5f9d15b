/*
 * Base type whose subclasses draw an Obstacle rectangle with a Graphics2D.
 */
package app.table;

import java.awt.Graphics2D;

abstract class BoxPainter {
   abstract void draw(Graphics2D graphics, Obstacle box);
}
