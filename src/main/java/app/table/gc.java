/*
 * Method-free interface; DefaultBendHandler implements it, and RouterConfig's bendHandler has this
 * type.
 */
package app.table;

public interface gc {
}
