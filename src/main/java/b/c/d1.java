/*
 * Method-free interface; RealizerConfig's view field has this type.
 */
package b.c;

public interface d1 {
}
