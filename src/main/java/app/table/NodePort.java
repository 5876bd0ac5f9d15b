package app.table;

/**
 * A port of a node; it holds the configuration the NodePortRegistry applied to it.
 */
public class NodePort {
    private static final NodePortRegistry registry = new NodePortRegistry(null);

    NodePortConfiguration configuration = registry.getDefaultConfiguration();

    public static NodePortRegistry getRegistry() {
        return registry;
    }

    public String toString() {
        return configuration.toString();
    }
}
