/*
 * Tests view-side helpers. These cover a routing tool that replays a recorded mouse sequence to
 * the active handler, a popup listener that removes chosen kinds of listener from the canvas, and
 * an edge listener that refreshes on one event type. They also cover two painters, an axis cost
 * calculator and a drag-and-drop transferable that serves node payloads.
 */
package app.table;

import static org.junit.Assert.*;

import app.graph.Edge;
import app.graph.GraphEvent;
import b.geom.Point2;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.event.MouseInputAdapter;
import org.junit.Test;

public class ViewTest {
   /**
    * Records each mouse callback and each flush in calls. The release entry carries the suspended
    * flag as it stood at that moment; the flag starts as true.
    */
   static class Recorder extends DrawingNode implements NodeMouseHandler, RouteBuilder {
      final List calls = new ArrayList();
      boolean suspended = true;

      public void mousePressed(MouseEvent e) { calls.add("press"); }
      public void mouseDragged(MouseEvent e) { calls.add("drag"); }
      public void mouseReleased(MouseEvent e) { calls.add("release" + suspended); }
      public void mouseClicked(MouseEvent e) { calls.add("click"); }
      public void setSuspended(boolean s) { suspended = s; }
      public void flush() { calls.add("flush"); }
   }

   private static MouseEvent at(long when) {
      // Only the timestamp differs between the events built here; the source panel and other
      // fields are fixed.
      return new MouseEvent(new JPanel(), 501, when, 0, 0, 0, 1, false);
   }

   @Test
   public void toolReplaysToFirstActiveHandler() {
      Drawing drawing = new Drawing(new MouseInputAdapter() { });
      Recorder handler = new Recorder();
      handler.active = true;
      drawing.nodes.add(new Recorder());
      // Only handler is marked active, while another recorder sits before it in the node list.
      drawing.nodes.add(handler);
      PathRoutingTool tool = new PathRoutingTool();
      tool.attach(drawing, handler, null);
      // An input event of type 500 is not accepted by the tool.
      assertFalse(tool.accepts(new InputEvent(500, 1, null)));

      // a stale drag is skipped but the release still comes
      tool.handleEvent(new InputEvent(506, 1, new MouseSequence(new DrawingNode(), at(10), at(5), at(20), at(30))));
      // flush comes before any mouse call. During the replay suspended is false, as releasefalse
      // shows, and afterwards it is true again.
      assertEquals(List.of("flush", "press", "releasefalse", "click"), handler.calls);
      assertTrue(handler.suspended);

      handler.calls.clear();
      tool.handleEvent(new InputEvent(500, 2, new MouseSequence(null, at(10), at(15), null, at(30))));
      // With a null release slot the replay ends after the drag, so the event at 30 is never
      // delivered.
      assertEquals(List.of("flush", "press", "drag"), handler.calls);
   }

   @Test
   public void popupListenerRemovesOnlyFlaggedKinds() {
      MouseInputAdapter input = new MouseInputAdapter() { };
      Drawing drawing = new Drawing(input);
      Drawing.getCanvas(drawing).addMouseListener(input);
      // The canvas gets the same adapter as both a mouse listener and a motion listener.
      Drawing.getCanvas(drawing).addMouseMotionListener(input);
      JPopupMenu menu = new JPopupMenu();
      int own = menu.getPopupMenuListeners().length;
      // The flags true and false select motion listeners for removal and keep plain mouse
      // listeners, as the counts below show.
      PopupDetachListener listener = new PopupDetachListener(drawing, menu, true, false);
      menu.addPopupMenuListener(listener);
      listener.popupMenuWillBecomeInvisible(null);
      // On hiding, the listener removes itself from the menu, leaving only the menu's own
      // listeners.
      assertEquals(own, menu.getPopupMenuListeners().length);
      assertEquals(0, Drawing.getCanvas(drawing).getMouseMotionListeners().length);
      assertEquals(1, Drawing.getCanvas(drawing).getMouseListeners().length);
   }

   @Test
   public void edgeListenerRefreshesOnlyForTypeFiveOfItsEdge() {
      Edge edge = new Edge("a");
      EdgeController controller = new EdgeController(edge);
      edge.setName("b");
      controller.listener.onGraphEvent(new GraphEvent(4, edge));
      controller.listener.onGraphEvent(new GraphEvent(5, new Edge("x")));
      // Type 4 on its own edge and type 5 on another edge both leave the shown name unchanged.
      assertEquals("a", controller.shown);
      controller.listener.onGraphEvent(new GraphEvent(5, edge));
      // Only type 5 for its own edge makes the controller re-read the name.
      assertEquals("b", controller.shown);
   }

   @Test
   public void paintersDrawMarksAndBoxes() {
      List items = new ArrayList();
      items.add(new PositionedItem(new Point2(40, 40), 40, 40));
      CrossMarkPainter marks = new CrossMarkPainter(new ItemHighlighter(items, new Point2(0, 0)), new Point2(10, 10));
      BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
      marks.paint(image.createGraphics());
      // center 50, step 35: a mark at 15 and its arm 3 further, nothing between marks
      assertNotEquals(0, image.getRGB(15, 15));
      assertNotEquals(0, image.getRGB(18, 15));
      assertEquals(0, image.getRGB(30, 30));
      assertEquals(new Rectangle(9, 9, 92, 92), marks.getBounds());

      ItemPainter box = new ItemPainter(null);
      // nodeBox is set directly, so the painter draws and reports exactly that box.
      box.nodeBox.setRect(120, 120, 20, 20);
      image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
      box.paint(image.createGraphics());
      assertNotEquals(0, image.getRGB(120, 130));
      // The left edge at x 120 is painted while the interior at 130 stays clear, so only the
      // outline is drawn.
      assertEquals(0, image.getRGB(130, 130));
      assertEquals(new Rectangle(120, 120, 20, 20), box.getBounds());
   }

   @Test
   public void axisCostAndCopyKeepDirection() {
      Obstacle obstacle = new Obstacle();
      // Spans x from 10 to 30.
      obstacle.setRect(10, 0, 20, 5);
      LabelRealizer label = new LabelRealizer();
      label.coordinate = 15;
      AxisCostCalculator plain = new AxisCostCalculator();
      AxisCostCalculator reversed = new AxisCostCalculator(true);
      plain.updateFromBounds(obstacle);
      reversed.updateFromBounds(obstacle);
      assertEquals(0.25, plain.cost(label), 1e-9);
      // Coordinate 15 inside that span costs 0.25 in the plain direction and 0.75 reversed; the
      // two add up to one.
      assertEquals(0.75, reversed.cost(label), 1e-9);
      label.coordinate = 0;
      // The copy keeps the reversed direction: coordinate 0, left of the span, costs 1.0.
      assertEquals(1.0, reversed.copy().cost(label), 1e-9);
   }

   @Test
   public void transferableServesOnlyTheNodeFlavor() throws Exception {
      TransferPayload payload = new TransferPayload(new ArrayList());
      NodeTransferable transferable = new NodeTransferable(payload);
      // The node flavor returns the same payload object that was passed in.
      assertSame(payload, transferable.getTransferData(TransferFlavors.nodeFlavor()));
      try {
         // Any other flavor, here plain strings, throws UnsupportedFlavorException.
         transferable.getTransferData(DataFlavor.stringFlavor);
         fail();
      } catch (UnsupportedFlavorException expected) {
      }
   }
}
