/*
 * Method-free interface; app.table's RouterConfig keeps one in bendCalculator.
 */
package app.table;

public interface h5 {
}
