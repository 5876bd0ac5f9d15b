/*
 * Method-free interface; RealizerConfig's font field has this type.
 */
package b.c.b;

public interface L {
}
