package app.table;

/**
 * The router the RoutingConfigs configure: it works with the path calculator and bend handler of
 * its current config.
 */
public class RouterCore
{
    private static final RoutingConfigs configs = new RoutingConfigs();

    private RouterConfig config = configs.defaultConfig();
    f7 pathCalculator;
    gc bendHandler;

    public RouterCore()
    {
        rebuild();
    }

    public static RoutingConfigs getConfigs()
    {
        return configs;
    }

    static RouterConfig configOf(RouterCore router)
    {
        return router.config;
    }

    static void setConfigOf(RouterCore router, RouterConfig config)
    {
        router.config = config;
    }

    void rebuild()
    {
        pathCalculator = config.pathCalculator;
        bendHandler    = config.bendHandler;
    }

    public String toString()
    {
        return config.toString();
    }
}
