/*
 * Method-free interface; RealizerConfig's extra field has this type.
 */
package b.c;

public interface bb {
}
