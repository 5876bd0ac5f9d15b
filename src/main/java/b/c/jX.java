/*
 * Method-free interface; RealizerConfig's edgeStyle field has this type.
 */
package b.c;

public interface jX {
}
