/*
 * Named bag of node-realizer style parts, all null until assigned; toString returns the name,
 * which GenericNodeRealizer.toString shows.
 */
package app.table;

import b.c.*;

final class RealizerConfig {
   final String name;
   gK nodeStyle;
   jX edgeStyle;
   hE labelStyle;
   i1 portStyle;
   hm bendStyle;
   kX arrowStyle;
   lz decoration;
   ck boundsHandler;
   bd layout;
   ge shape;
   kp color;
   b.c.b.L font;
   jz text;
   fK listener;
   i4 selection;
   d1 view;
   bb extra;

   RealizerConfig(String name) {
      this.name = name;
   }

   public String toString() {
      return this.name;
   }
}
