/*
 * Tests the bus router. It covers placing bus segments around a group of boxes with and without a
 * grid, choosing the heaviest candidate per orientation, and rejecting side segments that cannot
 * be snapped. It also checks the splay map's ordering and removal by value, installing and
 * restoring a hook data provider, flagging degree-one nodes, and sorting edges into a new list.
 */
package bus.router;

import static org.junit.Assert.*;

import graph.base.DataMap;
import graph.base.Edge;
import graph.base.EdgeList;
import graph.base.Node;
import graph.base.NodeCursor;
import graph.geom.Coordinate;
import graph.layout.LayoutModel;
import graph.layout.keys.DataKeys;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class BusRouterTest {
  /**
   * Adds a 20 by 20 node with its top-left corner at the given point.
   */
  private static Node box(LayoutModel model, double x, double y) {
    Node n = model.createNode();
    model.setSize(n, 20, 20);
    model.setLocation(n, x, y);
    return n;
  }

  /**
   * Routes a bus of three boxes at (0,0), (100,0) and (0,100) and returns each selected segment as
   * start x, start y, end x and end y.
   */
  private static List route(boolean grid) {
    LayoutModel model = new LayoutModel();
    NodeCursor bus = new NodeCursor(List.of(box(model, 0, 0), box(model, 100, 0), box(model, 0, 100)));
    // not in the bus and far outside its bounds, so it blocks no strip
    box(model, 1000, 40);
    // The coordinate (4, 7) is the grid origin that the gridded run snaps to.
    BusSegmentPlacer placer = new BusSegmentPlacer(new RouterConfig(10, 5, 10, grid, new Coordinate(4, 7)));
    // With two per side, four segments come back: two horizontal and two vertical.
    placer.setMaxPerSide(2);
    placer.setMinGap(5);
    List result = new ArrayList();
    for (Object o : placer.routeBus(model, bus)) {
      CandidateSegment s = (CandidateSegment) o;
      result.add(List.of(s.getStart().getX(), s.getStart().getY(), s.getEnd().getX(), s.getEnd().getY()));
    }
    // four boxes plus the four selected segments' nodes
    int count = 0;
    for (NodeCursor c = model.nodes(); c.ok(); c.next()) {
      count++;
    }
    assertEquals(8, count);
    return result;
  }

  @Test
  public void routeBusPicksTheLeastPenalizedFreeStrips() {
    // The boxes' bounds run from 0 to 120 on both axes, and every segment reaches 20 beyond them,
    // from -20 to 140. The first pair runs through the middle at 60, the second pair at -15.
    assertEquals(List.of(List.of(-20.0, 60.0, 140.0, 60.0), List.of(60.0, -20.0, 60.0, 140.0),
        List.of(-20.0, -15.0, 140.0, -15.0), List.of(-15.0, -20.0, -15.0, 140.0)), route(false));
    // horizontal ones on y = 7 + 10k with ends on x = 4 + 10k, vertical ones the other way round
    assertEquals(List.of(List.of(-16.0, 57.0, 134.0, 57.0), List.of(64.0, -13.0, 64.0, 137.0),
        List.of(-16.0, -13.0, 134.0, -13.0), List.of(-16.0, -13.0, -16.0, 137.0)), route(true));
  }

  @Test
  public void selectCandidatesTakesHeaviestPerOrientation() {
    LayoutModel model = new LayoutModel();
    BusSegmentPlacer placer = new BusSegmentPlacer(new RouterConfig(10, 5, 10, false, new Coordinate(0, 0)));
    placer.setMaxPerSide(1);
    List horizontal = new ArrayList();
    horizontal.add(new CandidateSegment(new LineSegment(0, 5, 50, 5), false, new Rectangle2D.Double(0, 0, 50, 10)));
    horizontal.add(new CandidateSegment(new LineSegment(0, 40, 50, 40), false, new Rectangle2D.Double(0, 20, 50, 40)));
    // Candidate lists are given horizontal first, then vertical; the vertical list is empty.
    List picked = placer.selectCandidates(model, new List[] { horizontal, new ArrayList() });
    assertEquals(1, picked.size());
    // The segment at 40, whose rectangle is 50 by 40, is chosen over the one at 5, whose rectangle
    // is 50 by 10.
    assertEquals(40.0, ((CandidateSegment) picked.get(0)).getCoordinate(), 0);
  }

  @Test
  public void sideSegmentRejectsNoGridLineAndEndBeforeStart() {
    Coordinate origin = new Coordinate(0, 0);
    // NaN marks that no grid line can be used; the interval from 1 to 9 holds no multiple of 10.
    assertTrue(Double.isNaN(RouterConfig.snapWithin(5, 0, 10, 1, 9)));
    assertNull(BusSegmentPlacer.sideSegment(new Rectangle2D.Double(0, 1, 20, 8), (byte) 0, true, true, origin, 10));
    // Both calls return null: the first rectangle spans y 1 to 9 and the second spans x 1 to 9,
    // with spacing 10 from origin 0.
    assertNull(BusSegmentPlacer.sideSegment(new Rectangle2D.Double(1, 0, 8, 10), (byte) 0, true, true, origin, 10));
  }

  @Test
  public void splayMapRemovesDuplicateKeysByValue() {
    // The map has a null host and a matcher that compares values with equals.
    SplayMap map = new SplayMap(null, (a, b) -> a.equals(b));
    map.insert(5, "a");
    map.insert(3, "b");
    map.insert(8, "c");
    map.insert(5, "d");
    map.insert(9, "f");
    // toList gives keys in ascending order, and the two values under key 5 keep their insertion
    // order.
    assertEquals(List.of("b", "a", "d", "c", "f"), map.toList());
    // A matching key without a matching value removes nothing and returns null.
    assertNull(map.remove(5, "x"));
    // the root has two children and is replaced by the leftmost node of its right subtree
    assertEquals("a", map.remove(5, "a"));
    assertEquals(List.of("b", "d", "c", "f"), map.toList());
    assertEquals("d", map.remove(5, "d"));
    // Each removal returns the removed value and takes out only that one entry.
    assertEquals(List.of("b", "c", "f"), map.toList());
  }

  @Test
  public void hookRestorerWrapsOnlyARegisteredProvider() {
    LayoutModel model = new LayoutModel();
    HookRestorer restorer = new HookRestorer();
    DataMap hook = new DataMap();
    hook.set("k2", "new");
    restorer.install(model, hook);
    // Without a provider already under HOOK_KEY, install registers nothing.
    assertNull(model.getDataProvider(DataKeys.HOOK_KEY));

    DataMap old = new DataMap();
    old.set("k1", "old");
    old.set("k2", "old");
    model.addDataProvider(DataKeys.HOOK_KEY, old);
    restorer.install(model, hook);
    assertEquals("new", model.getDataProvider(DataKeys.HOOK_KEY).get("k2"));
    // After install, keys found in the hook win, and other keys fall through to the old provider.
    assertEquals("old", model.getDataProvider(DataKeys.HOOK_KEY).get("k1"));
    restorer.restore(model);
    // restore puts back the original provider object itself.
    assertSame(old, model.getDataProvider(DataKeys.HOOK_KEY));
  }

  @Test
  public void flagMapperMarksDegreeOne() {
    LayoutModel model = new LayoutModel();
    Node a = model.createNode(), b = model.createNode(), c = model.createNode(), lone = model.createNode();
    model.createEdge(a, b);
    model.createEdge(b, c);
    FlagMapper flags = new FlagMapper(null);
    // a and c each touch one edge, b touches two and lone touches none, so only the ends of the
    // chain are flagged.
    assertEquals(Boolean.TRUE, flags.get(a));
    assertEquals(Boolean.FALSE, flags.get(b));
    assertEquals(Boolean.FALSE, flags.get(lone));
  }

  @Test
  public void edgeSorterSortsAFreshCopy() {
    LayoutModel model = new LayoutModel();
    Node left = box(model, 0, 0), right = box(model, 100, 0), low = box(model, 0, 50);
    Edge fromRight = model.createEdge(right, left);
    Edge toLow = model.createEdge(left, low);
    Edge toRight = model.createEdge(left, right);
    EdgeList edges = model.edges();
    EdgeList sorted = new EdgeSorter(model, edges, new Context(true)).sortedEdges();
    // Sorted order is left to low, then left to right, then right to left.
    assertEquals(List.of(toLow, toRight, fromRight), sorted);
    // The list passed in keeps its creation order, so sortedEdges works on a copy.
    assertEquals(List.of(fromRight, toLow, toRight), edges);
  }
}
