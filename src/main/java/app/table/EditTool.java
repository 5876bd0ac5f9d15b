package app.table;

/**
 * Base of the drawing's edit tools; it holds the event the tool last handled.
 */
class EditTool
{
    InputEvent lastEvent;

    void clearState()
    {
        lastEvent = null;
    }
}
