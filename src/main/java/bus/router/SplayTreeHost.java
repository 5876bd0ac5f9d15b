/*
 * Empty public interface naming the type that each splay node stores as its host.
 */
package bus.router;

public interface SplayTreeHost {
}
