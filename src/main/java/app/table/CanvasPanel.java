/*
 * A Swing panel that holds a Drawing reference but draws nothing when painted.
 */
package app.table;

import java.awt.Graphics;

import javax.swing.JPanel;

class CanvasPanel extends JPanel {

    private final Drawing drawing;

    CanvasPanel(Drawing drawing) {
        this.drawing = drawing;
    }

    /**
     * Does not call super.paintComponent, so the default background fill is skipped too.
     */
    protected void paintComponent(Graphics g) {
        // paints nothing
    }
}
