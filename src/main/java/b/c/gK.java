/*
 * Method-free interface; RealizerConfig's nodeStyle has this type, and Example implements it.
 */
package b.c;

public interface gK {
}
