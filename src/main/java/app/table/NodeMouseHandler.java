/*
 * Receives press, drag, release and click MouseEvents and reports whether it is active.
 */
package app.table;

import java.awt.event.MouseEvent;

interface NodeMouseHandler
{
    boolean isActive();

    void mousePressed(MouseEvent e);

    void mouseDragged(MouseEvent e);

    void mouseReleased(MouseEvent e);

    void mouseClicked(MouseEvent e);
}
