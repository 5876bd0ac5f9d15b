/*
 * Mutable 2D point; x and y are public fields, also readable through accessors.
 */
package b.geom;

public class Point2 {
   public double x;
   public double y;

   public Point2(double x, double y) {
      this.x = x;
      this.y = y;
   }

   public double x() {
      return x;
   }

   public double y() {
      return y;
   }
}
