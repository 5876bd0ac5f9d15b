/*
 * Method-free interface; RealizerConfig's decoration field has this type.
 */
package b.c;

public interface lz {
}
