/*
 * For each registry, main builds a map from an interface class to an anonymous implementation,
 * registers it under a name, applies that name to a new object, and prints the object, whose
 * toString is its current config's name, plus whether a lookup by name and class returns non-null.
 */
package app.table;

import b.graph.Graph;
import java.util.HashMap;
import java.util.Map;

/**
 * Gets the four registries from their owners, registers a configuration in each and applies it.
 */
public class Example {
   public static void main(String[] args) {
      NodeRealizerRegistry realizers = GenericNodeRealizer.getRegistry();
      Map styles = realizers.newMap();
      // The key is the interface class itself, the same class getProperty is asked for below.
      styles.put(b.c.gK.class, new b.c.gK() { });
      realizers.register("plain", styles);
      GenericNodeRealizer realizer = new GenericNodeRealizer();
      realizers.setRealizer(realizer, "plain");
      System.out.println("realizer: " + realizer + ", nodeStyle set: " + (realizers.getProperty("plain", b.c.gK.class) != null));

      NodePortRegistry ports = NodePort.getRegistry();
      Map portMap = ports.newConfigurationMap();
      portMap.put(PortStyle.class, new PortStyle() { });
      ports.addConfiguration("round", portMap);
      NodePort port = new NodePort();
      ports.applyConfiguration(port, "round");
      System.out.println("port: " + port + ", style set: " + (ports.getConfigurationValue("round", PortStyle.class) != null));

      ConfigRegistry routes = RouteContext.getRegistry();
      Map opts = new HashMap();
      opts.put(b9.class, new b9() { });
      routes.register("short", opts);
      Graph graph = new Graph();
      // The RouteContext constructor walks at once, so the root must already be in the graph; here
      // it is a lone node with no edges.
      RouteContext context = new RouteContext(graph, graph.createNode());
      routes.applyConfig(context, "short");
      System.out.println("route context: " + context + ", option set: " + (routes.lookup("short", b9.class) != null));

      RoutingConfigs routing = RouterCore.getConfigs();
      // This registry is filled from buildDefaults instead of a hand-built map.
      routing.register("direct", routing.buildDefaults());
      RouterCore router = new RouterCore();
      routing.applyConfig(router, "direct");
      // The lookup result feeds getClass directly, so a name and class with nothing stored would
      // throw NullPointerException here.
      System.out.println("router: " + router + ", path calculator: " + routing.lookup("direct", f7.class).getClass().getSimpleName());
   }
}
