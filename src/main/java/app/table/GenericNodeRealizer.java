/*
 * Each instance starts with the shared registry's default RealizerConfig, owns a LabelRealizer and
 * a bounds rectangle, and may hold a Component to repaint; refreshBounds passes label and bounds
 * to the config's bounds handler, and toString reports the config's name.
 */
package app.table;

import java.awt.Component;
import java.awt.geom.Rectangle2D;

/**
 * A node realizer drawn after the RealizerConfig the NodeRealizerRegistry set on it.
 */
public class GenericNodeRealizer {
   /**
    * One registry shared by all instances, created at class initialization, before any instance
    * field initializer reads it.
    */
   private static final NodeRealizerRegistry registry = new NodeRealizerRegistry(null);
   static Class nodeStyleClass;
   static Class edgeStyleClass;
   static Class labelStyleClass;
   static Class portStyleClass;
   static Class bendStyleClass;
   static Class arrowStyleClass;
   static Class decorationClass;
   static Class boundsHandlerClass;
   static Class layoutClass;
   static Class shapeClass;
   static Class colorClass;
   static Class fontClass;
   static Class textClass;
   static Class listenerClass;
   static Class selectionClass;
   static Class viewClass;
   static Class extraClass;

   RealizerConfig config = registry.getDefaultConfig();
   final LabelRealizer label = new LabelRealizer();
   final Rectangle2D bounds = new Rectangle2D.Double();
   Component component;

   public static NodeRealizerRegistry getRegistry() {
      return registry;
   }

   /**
    * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same message,
    * so callers need no try block.
    */
   static Class loadClass(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   void refreshBounds() {
      // With no bounds handler in the current config, the bounds are left as they are.
      if (config.boundsHandler != null) {
         config.boundsHandler.handleBounds(label, bounds);
      }
   }

   void repaint() {
      // Repainting is skipped while no component has been assigned.
      if (component != null) {
         component.repaint();
      }
   }

   public String toString() {
      return config.toString();
   }
}
