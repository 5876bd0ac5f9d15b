/*
 * Callback that receives a label realizer together with a bounds rectangle; each RealizerConfig
 * can hold one in its boundsHandler slot.
 */
package app.table;

import java.awt.geom.Rectangle2D;

public interface ck {
   void handleBounds(LabelRealizer realizer, Rectangle2D bounds);
}
