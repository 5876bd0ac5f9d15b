package app.table;

class DrawingNode
{
    boolean active;
    DrawingNode next;

    boolean isActive()
    {
        return active;
    }

    DrawingNode nextSibling()
    {
        return next;
    }
}
