/*
 * Method-free interface; RealizerConfig's portStyle field has this type.
 */
package b.c;

public interface i1 {
}
