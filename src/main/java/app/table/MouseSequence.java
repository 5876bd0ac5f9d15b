/*
 * Immutable holder storing the five references exactly as passed, with no null checks or copies;
 * each accessor returns the same object it was given.
 */
package app.table;

import java.awt.event.MouseEvent;

/**
 * A recorded press, drag, release and click over a chain of drawing nodes.
 */
final class MouseSequence
{
    /**
     * First node of a DrawingNode chain; the rest is reached through nextSibling.
     */
    private final DrawingNode head;
    private final MouseEvent press;
    private final MouseEvent drag;
    private final MouseEvent release;
    private final MouseEvent click;

    MouseSequence(DrawingNode head, MouseEvent press, MouseEvent drag, MouseEvent release, MouseEvent click)
    {
        this.head    = head;
        this.press   = press;
        this.drag    = drag;
        this.release = release;
        this.click   = click;
    }

    DrawingNode head()
    {
        return head;
    }

    MouseEvent pressEvent()
    {
        return press;
    }

    MouseEvent dragEvent()
    {
        return drag;
    }

    MouseEvent releaseEvent()
    {
        return release;
    }

    MouseEvent clickEvent()
    {
        return click;
    }
}
