/*
 * Method-free interface; RealizerConfig's arrowStyle field has this type.
 */
package b.c;

public interface kX {
}
