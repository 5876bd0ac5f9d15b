/*
 * Declares apply, which is handed a RouterCore; RouterConfig's tolerances has this type.
 */
package app.table;

public interface g6 {
    void apply(RouterCore router);
}
