/*
 * Method-free interface; RealizerConfig's bendStyle field has this type.
 */
package b.c;

public interface hm {
}
