/*
 * Named holder of sixteen router parts, each null until assigned; RouterCore.rebuild copies the
 * path calculator and bend handler out of it.
 */
package app.table;

final class RouterConfig
{
    final String name;
    it layoutOptions;
    eJ spacingOptions;
    iP routingOptions;
    aZ obstacleHandler;
    iv snapConfig;
    f7 pathCalculator;
    aO costModel;
    jy connectorStyle;
    cB portHandler;
    j8 routeListener;
    gc bendHandler;
    h5 bendCalculator;
    kV edgeMetrics;
    g6 tolerances;
    i8 routeSmoother;
    f  routeFinder;

    RouterConfig(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }
}
