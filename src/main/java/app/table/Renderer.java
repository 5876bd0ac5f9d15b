package app.table;

import java.awt.Graphics2D;

/**
 * Exposes a node realizer and paints with the realizers callers pass in.
 */
interface Renderer {

    /**
     * Returns the node realizer used by this renderer.
     */
    public NodeRealizer getRenderer();

    /**
     * Paints using the given edge realizer.
     */
    public void paintNode(Graphics2D g, EdgeRealizer edge);

    /**
     * Paints using the given label realizer.
     */
    public void paintEdge(Graphics2D g, LabelRealizer label);
}
