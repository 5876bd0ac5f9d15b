/*
 * Owns a live list of nodes and one CanvasPanel built for this drawing; static accessors expose
 * the canvas and the mouse handler given at construction.
 */
package app.table;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.event.MouseInputListener;

/**
 * A drawing of DrawingNodes shown on its CanvasPanel.
 */
class Drawing {
    private final MouseInputListener mouseInputHandler;
    private final CanvasPanel canvas;
    final List nodes = new ArrayList();

    Drawing(MouseInputListener mouseInputHandler) {
        // The handler is assigned before the canvas is built, so the CanvasPanel constructor can
        // already read it; canvas itself is still null then.
        this.mouseInputHandler = mouseInputHandler;
        this.canvas = new CanvasPanel(this);
    }

    /**
     * Iterates the live list: adding or removing nodes while this iterator is in use makes it
     * throw ConcurrentModificationException.
     */
    Iterator nodes() {
        return nodes.iterator();
    }

    static CanvasPanel getCanvas(Drawing d) {
        return d.canvas;
    }

    static MouseInputListener getMouseInputHandler(Drawing d) {
        return d.mouseInputHandler;
    }
}
