/*
 * Method-free interface; RealizerConfig's layout field has this type.
 */
package b.c;

public interface bd {
}
