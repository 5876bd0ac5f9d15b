/*
 * Can be suspended or resumed through one flag, and flushed.
 */
package app.table;

interface RouteBuilder
{
    void setSuspended(boolean suspended);

    void flush();
}
