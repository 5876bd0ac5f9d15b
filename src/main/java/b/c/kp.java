/*
 * Method-free interface; RealizerConfig's color field has this type.
 */
package b.c;

public interface kp {
}
