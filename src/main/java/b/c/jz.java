/*
 * Method-free interface; RealizerConfig's text field has this type.
 */
package b.c;

public interface jz {
}
