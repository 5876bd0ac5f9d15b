/*
 * Keeps named configuration entries, built from option maps and a shared settings map, and
 * switches a RouteContext between them. register stores one entry per key, applyConfig installs an
 * entry on a context and then refreshes and notifies it, and lookup returns one option of an entry
 * chosen by class token.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigRegistry
{
    Map entries;
    Set  keys;
    private final Map settings;

    static {
        seed = HashChainNode.linkPinned(1067939718441080715L, -2723920648935342459L, null).advance(24450051910203L);
    }

    ConfigRegistry(Map settings)
    {
        this.entries  = new HashMap();
        // The view reflects later register and unregister calls, but callers cannot modify it.
        this.keys     = Collections.unmodifiableSet(this.entries.keySet());
        this.settings = settings;
    }

    /**
     * Returns a new HashMap with the same entries, so adding to or removing from the result leaves
     * this registry's settings map untouched.
     */
    public Map copySettings()
    {
        Map m = new HashMap();
        m.putAll(this.settings);
        return m;
    }

    public void register(String key, Map opts)
    {
        long ctx = seed;
        ctx ^= 0x46DBB35C5061L;
        // A null key is rejected before anything is stored; registering an existing key replaces
        // its entry.
        if (key == null) {
            throw new NullPointerException("description");
        }
        entries.put(key, new ConfigEntry(opts, settings, key));
    }

    public void applyConfig(RouteContext ctx, String key)
    {
        long seed = ConfigRegistry.seed;
        seed ^= 0x64A1E3B39810L;
        if (key == null) {
            // A null key resets the context to its default configuration instead of failing.
            ctx.config = ctx.defaultConfig();
        } else {
            ConfigEntry entry = (ConfigEntry) entries.get(key);
            // An unregistered key throws before the refresh, so the context keeps its
            // configuration and is not notified.
            if (entry == null) {
                throw new IllegalArgumentException(
                        "Unregistered configuration: " + key);
            }
            if (ctx.config != entry) {
                ctx.config = entry;
            }
        }
        // refresh and notify even when the configuration did not change
        ctx.refresh();
        ctx.notifyChanged();
    }

    /**
     * Returns null both for an unregistered key and for a class token that matches none of the
     * five checked types.
     */
    public Object lookup(String key, Class type)
    {
        long seed = ConfigRegistry.seed;
        seed ^= 0x3D3DF33DFE14L;
        ConfigEntry entry = (ConfigEntry) entries.get(key);
        if (entry == null) {
            return null;
        }
        if (type == b9.class) {
            return entry.option;
        }
        if (type == bq.class) {
            return entry.anchorOptions;
        }
        if (type == bB.class) {
            return entry.canvasOptions;
        }
        if (type == eD.class) {
            return entry.viewOptions;
        }
        if (type == eR.class) {
            return entry.gridOptions;
        }
        return null;
    }

    public Set getKeys()
    {
        return keys;
    }

    public void unregister(String key)
    {
        entries.remove(key);
    }

    private static final long seed;
}
