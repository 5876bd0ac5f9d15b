package app.table;

/**
 * A label drawn at a coordinate along its axis.
 */
public class LabelRealizer {
   static boolean enabled = false;
   double coordinate;

   double coordinate() {
      return coordinate;
   }
}
