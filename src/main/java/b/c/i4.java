/*
 * Method-free interface; RealizerConfig's selection field has this type.
 */
package b.c;

public interface i4 {
}
