/*
 * Method-free interface; RouterConfig's pathCalculator, which RouterCore.rebuild copies, has this
 * type.
 */
package app.table;

public interface f7 {
}
