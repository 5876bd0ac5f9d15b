/*
 * Contract for handlers that accept and handle InputEvents, hit-test points, pick cursors.
 */
package app.table;

import java.awt.Cursor;

interface MouseInputHandler
{
    boolean accepts(InputEvent ev);

    void handleEvent(InputEvent ev);

    void attach(Drawing canvas, RouteBuilder tool, LabelRealizer realizer);

    boolean contains(double x, double y);

    Cursor cursorFor(InputEvent ev);
}
