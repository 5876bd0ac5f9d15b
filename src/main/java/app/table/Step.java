/*
 * One unit of work; RouteContext.walk drops an iterator once run returns true.
 */
package app.table;

interface Step {
   boolean run();
}
