/*
 * Named configuration entry: the constructor pulls five option objects out of a map keyed by their
 * interface classes, and toString returns the key.
 */
package app.table;

import java.util.Map;

final class ConfigEntry
{
    final String key;
    final Map settings;
    b9 option;
    bq anchorOptions;
    bB canvasOptions;
    eD viewOptions;
    eR gridOptions;

    ConfigEntry(Map opts, Map settings, String key)
    {
        this.key      = key;
        this.settings = settings;
        // Each value is cast to its key class; a missing key gives null from a HashMap, so
        // RouteContext's default entry has every option null.
        this.option        = (b9) opts.get(b9.class);
        this.anchorOptions = (bq) opts.get(bq.class);
        this.canvasOptions = (bB) opts.get(bB.class);
        this.viewOptions   = (eD) opts.get(eD.class);
        this.gridOptions   = (eR) opts.get(eR.class);
    }

    public String toString()
    {
        return key;
    }
}
