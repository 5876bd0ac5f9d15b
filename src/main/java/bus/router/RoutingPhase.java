/*
 * Empty marker interface in the bus router package; it declares no methods.
 */
package bus.router;

public interface RoutingPhase {
}
