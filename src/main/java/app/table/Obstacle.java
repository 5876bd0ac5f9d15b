/*
 * Rectangle2D.Double whose bounds() returns this same object, not a copy.
 */
package app.table;

import java.awt.geom.Rectangle2D;

class Obstacle extends Rectangle2D.Double {
   Rectangle2D bounds() {
      return this;
   }
}
