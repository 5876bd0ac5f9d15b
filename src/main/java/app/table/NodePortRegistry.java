package app.table;

import com.jetbrains.codec.util.Marker;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Represents a registry of node port configurations. A node port configuration
 * is composed of instances of PortStyle, PortShape, PortArrow, PortFill,
 * PortLabel, PortPosition, and PortOffset.
 */
public final class NodePortRegistry {

    final Map configurations;
    final Set configurationNames;
    final NodePortConfiguration defaultConfiguration;

    private static final long seed;

    private NodePortRegistry() {
        long key = seed ^ 0x3BFF3C6792B3L;

        configurations = new HashMap();
        // Live read-only view of the map's keys, so adds and removals appear in it without
        // rebuilding, while callers cannot change it.
        configurationNames = Collections.unmodifiableSet(configurations.keySet());
        defaultConfiguration = new NodePortConfiguration("DEFAULT");
    }

    /**
     * Creates a new map for use in storing node port configuration.
     *
     * @return A HashMap that can be used to store node port configuration
     */
    public Map newConfigurationMap() {
        // Keys are expected to be the value classes, such as PortStyle.class, which
        // addConfiguration looks up.
        return new HashMap();
    }

    /**
     * Adds a node port configuration to the registry.
     *
     * @param name       The name of the new node port configuration
     * @param configMap  The map that encodes the new node port configuration,
     *                   keyed by the class of each configuration value
     */
    public void addConfiguration(String name, Map configMap) {
        long key = seed ^ 0x4E8FDC938C53L;
        NodePortConfiguration config = new NodePortConfiguration(name);

        // A class absent from the map leaves that field null, and a value of the wrong type throws
        // ClassCastException.
        config.style = (PortStyle) configMap.get(PortStyle.class);
        config.shape = (PortShape) configMap.get(PortShape.class);
        config.arrow = (PortArrow) configMap.get(PortArrow.class);
        config.fill = (PortFill) configMap.get(PortFill.class);
        config.label = (PortLabel) configMap.get(PortLabel.class);
        config.position = (PortPosition) configMap.get(PortPosition.class);
        config.offset = (PortOffset) configMap.get(PortOffset.class);

        // An existing name is replaced. Ports that already hold the earlier object keep it,
        // because applyConfiguration stores the reference.
        configurations.put(name, config);
    }

    /**
     * Removes a node port configuration from the registry.
     *
     * @param name The name of the node port configuration to be removed
     */
    public void removeConfiguration(String name) {
        // An unknown name does nothing. Ports that already hold this configuration keep it.
        configurations.remove(name);
    }

    /**
     * Returns a set of the names of the node port configurations that are stored
     * in the registry.
     *
     * @return An unmodifiable set of the names of the node port configurations
     *         that are stored in the registry
     */
    public Set getConfigurationNames() {
        return configurationNames;
    }

    /**
     * Applies a node port configuration to a given node port by replacing the
     * configuration that is stored in the port with the specified registry
     * value. If the node port configuration does not exist in the node port
     * configuration registry, an IllegalArgumentException is thrown.
     *
     * @param port  The NodePort to receive the configuration values
     * @param name  The name of the configuration to apply to the port
     */
    public void applyConfiguration(NodePort port, String name) {
        long key = seed ^ 0x2F9C87E1D14AL;
        NodePortConfiguration config = (NodePortConfiguration) configurations.get(name);

        // signal an error if the configuration doesn't exist
        if (config == null) {
            throw new IllegalArgumentException(
                "NodePort configuration does not exist: \"" + name + "\"");
        }

        // set the configuration if it is not currently set
        if (port.configuration != config) {
            port.configuration = config;
        }
    }

    /**
     * Returns the configuration value that is stored for a given configuration
     * name and value class. If no configuration exists for the name, or the class
     * is not one of the configuration value classes, null is returned.
     *
     * @param name  The name of the configuration to look up
     * @param type  The class of the configuration value to return
     * @return The configuration data stored in the registry for the name and class
     *         specified by the method arguments
     */
    public Object getConfigurationValue(String name, Class type) {
        long key = seed ^ 0x6F2B18629BE4L;
        NodePortConfiguration config = (NodePortConfiguration) configurations.get(name);

        // if no settings exist for the name, return null
        if (config == null) {
            return null;
        }

        // return the value that corresponds to the class
        if (type == PortStyle.class) {
            return config.style;
        }
        else if (type == PortShape.class) {
            return config.shape;
        }
        else if (type == PortArrow.class) {
            return config.arrow;
        }
        else if (type == PortFill.class) {
            return config.fill;
        }
        else if (type == PortLabel.class) {
            return config.label;
        }
        else if (type == PortPosition.class) {
            return config.position;
        }
        else if (type == PortOffset.class) {
            return config.offset;
        }
        else {
            return null;
        }
    }

    /**
     * The default is never put in the map, so it is absent from the names and cannot be applied by
     * name.
     */
    NodePortConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    NodePortRegistry(Marker access) {
        this();
    }

    static {
        seed = HashChainNode.linkPinned(
            3042867707043164542L, -4598752959986759689L, null).advance(204754244059964L);
    }
}
