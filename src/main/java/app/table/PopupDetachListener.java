package app.table;

import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A popup menu listener that removes itself from the associated popup menu
 * when the menu becomes invisible, together with the canvas mouse listeners
 * that were recorded for the popup.
 */
class PopupDetachListener implements PopupMenuListener {

    private final JPopupMenu popup;

    private final boolean recordMotion;
    private final boolean recordMouse;
    private final Drawing drawing;

    PopupDetachListener(Drawing drawing, JPopupMenu menu, boolean recordMotion, boolean recordMouse) {
        this.drawing = drawing;
        this.popup = menu;
        this.recordMotion = recordMotion;
        this.recordMouse = recordMouse;
    }

    /**
     * Runs once per hide: it unregisters itself first, so a later showing of the same menu does
     * not reach this instance. Only the listener kinds flagged at construction are removed, and
     * both must be the same handler object that was registered on the canvas.
     */
    public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
        // remove listener
        popup.removePopupMenuListener(this);

        // remove the mouse input handler from the canvas where it was recorded
        if (recordMotion) {
            Drawing.getCanvas(drawing).removeMouseMotionListener(Drawing.getMouseInputHandler(drawing));
        }
        if (recordMouse) {
            Drawing.getCanvas(drawing).removeMouseListener(Drawing.getMouseInputHandler(drawing));
        }
    }

    public void popupMenuCanceled(PopupMenuEvent event) {
        // nothing to do
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
        // nothing to do
    }
}
