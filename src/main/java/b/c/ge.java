/*
 * Method-free interface; RealizerConfig's shape field has this type.
 */
package b.c;

public interface ge {
}
