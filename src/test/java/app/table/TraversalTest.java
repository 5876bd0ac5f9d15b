/*
 * Tests the walk that collects nodes and edges from a root. It checks which edges a route context
 * gathers and in what order, that applying a configuration keeps the same lists and fires one
 * change notice, and how a depth limit on the collector cuts the walk.
 */
package app.table;

import static org.junit.Assert.*;

import b.graph.Edge;
import b.graph.Graph;
import b.graph.Node;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;

public class TraversalTest {
   @Test
   public void walkAddsRootFixedAndNewEdgesOnly() {
      Graph g = new Graph();
      Node n0 = g.createNode(), n1 = g.createNode(), n2 = g.createNode();
      Edge e01 = g.createEdge(n0, n1, false);
      Edge e02 = g.createEdge(n0, n2, true);
      Edge e12 = g.createEdge(n1, n2, false);
      Edge e20 = g.createEdge(n2, n0, false);
      g.createEdge(n2, n1, false);
      RouteContext ctx = new RouteContext(g, n0);
      assertEquals(List.of(n0, n1, n2), ctx.getNodes());
      // The edge created with true comes after the walked edges. The n2-to-n1 edge is absent even
      // though both of its ends are in the node list.
      assertEquals(List.of(e01, e12, e20, e02), ctx.getEdges());

      final int[] notices = new int[1];
      ctx.addChangeListener(e -> notices[0]++);
      RouteContext.getRegistry().register("walk", new HashMap());
      RouteContext.getRegistry().applyConfig(ctx, "walk");
      assertEquals(List.of(n0, n1, n2), ctx.getNodes());
      assertEquals(List.of(e01, e12, e20, e02), ctx.getEdges());
      // Applying an empty configuration leaves both lists unchanged and notifies each listener
      // exactly once.
      assertEquals(1, notices[0]);
   }

   @Test
   public void collectorKeepsWithinDepthLimit() {
      Graph g = new Graph();
      Node n0 = g.createNode(), n1 = g.createNode(), n2 = g.createNode();
      Edge e01 = g.createEdge(n0, n1, false);
      Edge e12 = g.createEdge(n1, n2, false);
      Edge e10 = g.createEdge(n1, n0, false);
      Edge e20 = g.createEdge(n2, n0, false);
      List nodes = new ArrayList(), edges = new ArrayList();
      GraphVisitor.walk(g, n0, new NodeEdgeCollector(nodes, edges, 1));
      // With limit 1, only n1 is reached from n0.
      assertEquals(List.of(n0, n1), nodes);
      // The kept edges are e01 and its reverse e10; e12 is dropped along with n2.
      assertEquals(List.of(e01, e10), edges);

      nodes.clear();
      edges.clear();
      GraphVisitor.walk(g, n0, new NodeEdgeCollector(nodes, edges, 0));
      // Limit 0 imposes no cut here: all three nodes and all four edges come back, in discovery
      // order.
      assertEquals(List.of(n0, n1, n2), nodes);
      assertEquals(List.of(e01, e12, e10, e20), edges);
   }
}
