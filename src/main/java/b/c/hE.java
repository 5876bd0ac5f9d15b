/*
 * Method-free interface; RealizerConfig's labelStyle field has this type.
 */
package b.c;

public interface hE {
}
