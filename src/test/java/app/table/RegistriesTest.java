/*
 * Tests four named-configuration registries, each reached through a static getter. In each, values
 * registered under a name are looked up by type, applying a name configures a target, and an
 * unknown name throws IllegalArgumentException. The tests also check the order of side effects
 * when a realizer is set, that applying the same routing name twice runs its lambda only once, and
 * that registration rejects option maps missing a required component.
 */
package app.table;

import static org.junit.Assert.*;

import b.graph.Graph;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JPanel;
import org.junit.Test;

public class RegistriesTest {
   @Test
   public void configRegistryAppliesByNameAndFallsBackOnNull() {
      ConfigRegistry registry = RouteContext.getRegistry();
      Map opts = new HashMap();
      b9 option = new b9() { };
      opts.put(b9.class, option);
      registry.register("fast", opts);
      assertSame(option, registry.lookup("fast", b9.class));
      // A type that was never put in the map gives null rather than an exception.
      assertNull(registry.lookup("fast", bq.class));
      Graph graph = new Graph();
      RouteContext ctx = new RouteContext(graph, graph.createNode());
      registry.applyConfig(ctx, "fast");
      // After applying, the context's string form reports the applied name.
      assertEquals("fast", ctx.toString());
      // A null name is accepted and returns the context to its default, which it reports as
      // DEFAULT.
      registry.applyConfig(ctx, null);
      assertEquals("DEFAULT", ctx.toString());
      try {
         // An unregistered name is rejected with IllegalArgumentException rather than ignored.
         registry.applyConfig(ctx, "missing");
         fail();
      } catch (IllegalArgumentException expected) {
      }
      registry.unregister("fast");
      // Unregistering removes the name from the key set.
      assertFalse(registry.getKeys().contains("fast"));
   }

   @Test
   public void nodePortRegistryAppliesAndQuotesUnknownNames() {
      NodePortRegistry registry = NodePort.getRegistry();
      Map map = registry.newConfigurationMap();
      PortOffset offset = new PortOffset() { };
      map.put(PortOffset.class, offset);
      registry.addConfiguration("edge", map);
      NodePort port = new NodePort();
      registry.applyConfiguration(port, "edge");
      assertEquals("edge", port.toString());
      assertSame(offset, registry.getConfigurationValue("edge", PortOffset.class));
      try {
         registry.applyConfiguration(port, "nope");
         fail();
      } catch (IllegalArgumentException e) {
         // The message wraps the unknown name in literal double quotes.
         assertTrue(e.getMessage().contains("\"nope\""));
      }
   }

   @Test
   public void setRealizerNotifiesThenBoundsThenRepaints() {
      final List calls = new ArrayList();
      NodeRealizerRegistry registry = GenericNodeRealizer.getRegistry();
      Map map = registry.newMap();
      map.put(b.c.fK.class, (b.c.fK) r -> calls.add("listener"));
      map.put(ck.class, (ck) (label, bounds) -> calls.add("bounds"));
      b.c.bd layout = new b.c.bd() { };
      map.put(b.c.bd.class, layout);
      registry.register("boxed", map);
      GenericNodeRealizer realizer = new GenericNodeRealizer();
      // repaint is overridden so the test can record when the realizer's component is redrawn.
      realizer.component = new JPanel() {
         public void repaint() {
            calls.add("repaint");
         }
      };
      // Drops anything recorded during setup, so only setRealizer's effects are compared.
      calls.clear();
      registry.setRealizer(realizer, "boxed");
      // The listener must run first, then the bounds handler, then repaint.
      assertEquals(List.of("listener", "bounds", "repaint"), calls);
      // the slot after the bounds handler resolves too
      assertSame(layout, registry.getProperty("boxed", b.c.bd.class));
      registry.setRealizer(realizer, "boxed");
      // Setting the same name a second time adds no calls, so reapplying an active configuration
      // triggers nothing.
      assertEquals(3, calls.size());
      try {
         registry.setRealizer(realizer, "unknown");
         fail();
      } catch (IllegalArgumentException expected) {
      }
   }

   @Test
   public void routingConfigsNeedBothComponentsAndRebuildOnChange() {
      RoutingConfigs configs = RouterCore.getConfigs();
      Map opts = configs.buildDefaults();
      opts.remove(f7.class);
      // Removing one required entry makes register throw with a message naming the missing part.
      assertMessage(configs, opts, "Need PathCalculator instance!");
      opts = configs.buildDefaults();
      opts.remove(gc.class);
      assertMessage(configs, opts, "Need BendHandler instance!");

      final int[] applied = new int[1];
      opts = configs.buildDefaults();
      // The lambda stored under g6.class counts how often it runs in applied.
      opts.put(g6.class, (g6) r -> applied[0]++);
      configs.register("tight", opts);
      RouterCore router = new RouterCore();
      configs.applyConfig(router, "tight");
      configs.applyConfig(router, "tight");
      // Two applications of the same name run the counting lambda only once.
      assertEquals(1, applied[0]);
      // The router receives the very object that the map holds under f7.class.
      assertSame(opts.get(f7.class), router.pathCalculator);
      assertSame(opts.get(gc.class), configs.lookup("tight", gc.class));
      try {
         configs.applyConfig(router, "other");
         fail();
      } catch (IllegalArgumentException expected) {
      }
   }

   /**
    * Expects register to fail with exactly this message, then checks that no entry named broken
    * was added.
    */
   private static void assertMessage(RoutingConfigs configs, Map opts, String message) {
      try {
         configs.register("broken", opts);
         fail();
      } catch (IllegalArgumentException e) {
         assertEquals(message, e.getMessage());
      }
      assertFalse(configs.getNames().contains("broken"));
   }
}
