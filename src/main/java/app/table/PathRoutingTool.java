/*
 * Replays a recorded mouse sequence onto the first active node that handles mouse input, with a
 * route builder unsuspended for the duration. attach stores the drawing and builder, handleEvent
 * forwards accepted events to dispatchMouse, and dispatchMouse finds a handler and replays press,
 * drag, release and click in order.
 */
package app.table;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.lang.ref.WeakReference;
import java.util.Iterator;

public class PathRoutingTool extends EditTool implements MouseInputHandler
{
    /**
     * These are weak references, so if the drawing or builder has been collected, dispatchMouse
     * returns without doing anything.
     */
    WeakReference canvasRef;
    WeakReference builderRef;

    public PathRoutingTool()
    {
        canvasRef = new WeakReference(null);
        builderRef = new WeakReference(null);
    }

    protected boolean isDragEvent(InputEvent ev)
    {
        // A click counts only when the click count is not 1, while a drag always counts.
        return (ev.id() == MouseEvent.MOUSE_CLICKED && ev.clickCount() != 1)
            || (ev.id() == MouseEvent.MOUSE_DRAGGED);
    }

    public boolean accepts(InputEvent ev)
    {
        return isDragEvent(ev);
    }

    public void handleEvent(InputEvent ev)
    {
        // State is cleared for every event, including ones that are not replayed.
        clearState();
        if (isDragEvent(ev)) {
            dispatchMouse(ev);
        }
    }

    public void attach(Drawing canvas, RouteBuilder builder, LabelRealizer realizer)
    {
        canvasRef = new WeakReference(canvas);
        builderRef = new WeakReference(builder);
    }

    public boolean contains(double x, double y)
    {
        return false;
    }

    public Cursor cursorFor(InputEvent ev)
    {
        return null;
    }

    protected void dispatchMouse(InputEvent ev)
    {
        Drawing canvas = (Drawing) canvasRef.get();
        RouteBuilder builder = (RouteBuilder) builderRef.get();
        if (canvas == null || builder == null) {
            return;
        }
        Object target = ev.target();
        if (!(target instanceof MouseSequence)) {
            return;
        }
        MouseSequence seq = (MouseSequence) target;

        NodeMouseHandler handler = null;
        // The sequence's own nodes, walked from head through nextSibling, take priority; the
        // drawing's nodes are searched only when none of them is an active handler.
        DrawingNode     child   = seq.head();
        while (child != null) {
            if (child.isActive() && (child instanceof NodeMouseHandler)) {
                handler = (NodeMouseHandler) child;
                break;
            }
            child = child.nextSibling();
        }
        if (handler == null) {
            Iterator it = canvas.nodes();
            while (it.hasNext()) {
                DrawingNode n = (DrawingNode) it.next();
                if (n.isActive() && (n instanceof NodeMouseHandler)) {
                    handler = (NodeMouseHandler) n;
                    break;
                }
            }
        }
        if (handler == null) {
            return;
        }

        // The finally block suspends the builder again even if a handler call throws.
        builder.setSuspended(false);
        builder.flush();
        try {
            // replay the recorded events in chronological order
            if (handler.isActive() && seq.pressEvent() != null
                    && seq.pressEvent().getWhen() > 0) {
                // Nothing replays without a press that has a positive timestamp; lastWhen tracks
                // the newest replayed event, so press 100 and drag 100 skip the drag while a
                // release at 150 still replays.
                long lastWhen = seq.pressEvent().getWhen();
                handler.mousePressed(seq.pressEvent());
                if (handler.isActive() && seq.dragEvent() != null
                        && seq.dragEvent().getWhen() > lastWhen) {
                    lastWhen = seq.dragEvent().getWhen();
                    handler.mouseDragged(seq.dragEvent());
                }

                if (handler.isActive() && seq.releaseEvent() != null
                        && seq.releaseEvent().getWhen() > lastWhen) {
                    long releaseWhen = seq.releaseEvent().getWhen();
                    handler.mouseReleased(seq.releaseEvent());

                    // isActive is checked before every step, so a handler that deactivates
                    // mid-sequence stops the replay; the click is compared with the release time.
                    if (handler.isActive() && seq.clickEvent() != null
                            && seq.clickEvent().getWhen() > releaseWhen) {
                        handler.mouseClicked(seq.clickEvent());
                    }
                }
            }
        } finally {
            builder.setSuspended(true);
        }
    }
}
