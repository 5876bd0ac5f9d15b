/*
 * Singly linked node with an active flag; next stays null, ending the chain, until set.
 */
package app.table;

class DrawingNode
{
    boolean active;
    DrawingNode next;

    public boolean isActive()
    {
        return active;
    }

    DrawingNode nextSibling()
    {
        return next;
    }
}
