/*
 * Final class implementing f7, which declares no methods, so its body is empty.
 */
package app.table;

final class DefaultPathCalculator implements f7
{
}
