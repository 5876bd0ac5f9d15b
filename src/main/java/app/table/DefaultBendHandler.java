/*
 * Final class implementing gc, which declares no methods, so it has no members.
 */
package app.table;

final class DefaultBendHandler implements gc
{
}
