/*
 * Holds named RouterConfig objects built from option maps keyed by class token, plus a fixed
 * default config. register validates and stores a config, lookup returns one of its options by
 * class token, and applyConfig installs a config on a RouterCore, applies its tolerances and
 * rebuilds the router.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RoutingConfigs
{
    private final RouterConfig defaultConfig;
    Map configs;
    Set  names;

    static {
        seed = HashChainNode.linkPinned(-5766437610303665556L, 7953532039658457306L, null).advance(274870112220751L);
    }

    RoutingConfigs()
    {
        long seed = RoutingConfigs.seed;
        seed ^= 0x2E40FFD99640L;
        // The default config sets only these two members, the same two that register requires.
        this.defaultConfig = new RouterConfig("DEFAULT");
        this.defaultConfig.bendHandler     = new DefaultBendHandler();
        this.defaultConfig.pathCalculator  = new DefaultPathCalculator();
        this.configs = new HashMap();
        this.names   = Collections.unmodifiableSet(this.configs.keySet());
    }

    /**
     * Returns a fresh map with new default instances under the gc and f7 class tokens, the two
     * keys register requires, so it can serve as a minimal option map for register.
     */
    public Map buildDefaults()
    {
        long seed = RoutingConfigs.seed;
        seed ^= 0x16A703679B4L;
        Map result = new HashMap();
        result.put(gc.class, new DefaultBendHandler());
        result.put(f7.class, new DefaultPathCalculator());
        return result;
    }

    public void register(String name, Map opts)
    {
        long seed = RoutingConfigs.seed;
        seed ^= 0x161AB3394D9AL;
        RouterConfig cfg = new RouterConfig(name);
        // Each option is read from opts by its class token; an absent key leaves the member null,
        // and a value of another type fails its cast with ClassCastException.
        cfg.layoutOptions   = (it)  opts.get(it.class);
        cfg.spacingOptions  = (eJ)  opts.get(eJ.class);
        cfg.routingOptions  = (iP)  opts.get(iP.class);
        cfg.obstacleHandler = (aZ)  opts.get(aZ.class);
        cfg.snapConfig      = (iv)  opts.get(iv.class);
        cfg.pathCalculator  = (f7)  opts.get(f7.class);
        cfg.costModel       = (aO)  opts.get(aO.class);
        cfg.connectorStyle  = (jy)  opts.get(jy.class);
        cfg.portHandler     = (cB)  opts.get(cB.class);
        cfg.routeListener   = (j8)  opts.get(j8.class);
        cfg.bendHandler     = (gc)  opts.get(gc.class);
        cfg.bendCalculator  = (h5)  opts.get(h5.class);
        cfg.edgeMetrics     = (kV)  opts.get(kV.class);
        cfg.tolerances      = (g6)  opts.get(g6.class);
        cfg.routeSmoother   = (i8)  opts.get(i8.class);
        cfg.routeFinder     = (f)   opts.get(f.class);
        // These checks run after all the reads, so a missing required option throws before
        // anything is stored.
        if (cfg.pathCalculator == null) {
            throw new IllegalArgumentException("Need PathCalculator instance!");
        }
        if (cfg.bendHandler == null) {
            throw new IllegalArgumentException("Need BendHandler instance!");
        }
        // An existing name is replaced by the new config.
        configs.put(name, cfg);
    }

    /**
     * Returns null for an unregistered name, for a class token outside the sixteen listed, or when
     * that option was absent at registration.
     */
    public Object lookup(String key, Class type)
    {
        long seed = RoutingConfigs.seed;
        seed ^= 0x46A2DFA41BBBL;
        RouterConfig cfg = (RouterConfig) configs.get(key);
        if (cfg == null) {
            return null;
        }
        if (type == it.class) {
            return cfg.layoutOptions;
        }
        if (type == eJ.class) {
            return cfg.spacingOptions;
        }
        if (type == iP.class) {
            return cfg.routingOptions;
        }
        if (type == aZ.class) {
            return cfg.obstacleHandler;
        }
        if (type == iv.class) {
            return cfg.snapConfig;
        }
        if (type == f7.class) {
            return cfg.pathCalculator;
        }
        if (type == aO.class) {
            return cfg.costModel;
        }
        if (type == jy.class) {
            return cfg.connectorStyle;
        }
        if (type == cB.class) {
            return cfg.portHandler;
        }
        if (type == j8.class) {
            return cfg.routeListener;
        }
        if (type == gc.class) {
            return cfg.bendHandler;
        }
        if (type == h5.class) {
            return cfg.bendCalculator;
        }
        if (type == kV.class) {
            return cfg.edgeMetrics;
        }
        if (type == g6.class) {
            return cfg.tolerances;
        }
        if (type == i8.class) {
            return cfg.routeSmoother;
        }
        if (type == f.class) {
            return cfg.routeFinder;
        }
        return null;
    }

    RouterConfig defaultConfig()
    {
        return defaultConfig;
    }

    public void applyConfig(RouterCore router, String key)
    {
        RouterConfig cfg = (RouterConfig) configs.get(key);
        // An unregistered name throws; unlike ConfigRegistry, there is no fallback to the default
        // config.
        if (cfg == null) {
            throw new IllegalArgumentException();
        }
        // Tolerances and rebuild run only when the config actually changes, so reapplying the
        // current config does nothing.
        if (RouterCore.configOf(router) != cfg) {
            RouterCore.setConfigOf(router, cfg);
            if (RouterCore.configOf(router).tolerances != null) {
                RouterCore.configOf(router).tolerances.apply(router);
            }
            router.rebuild();
        }
    }

    public Set getNames()
    {
        return names;
    }

    public void unregister(String name)
    {
        configs.remove(name);
    }

    private static final long seed;
}
