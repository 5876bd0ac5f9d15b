/*
 * Immutable input record of an event id, a click count and a target object, read through
 * package-private accessors.
 */
package app.table;

final class InputEvent
{
    private final int id;
    private final int clickCount;
    private final Object target;

    InputEvent(int id, int clickCount, Object target)
    {
        this.id         = id;
        this.clickCount = clickCount;
        this.target     = target;
    }

    int id()
    {
        return id;
    }

    int clickCount()
    {
        return clickCount;
    }

    Object target()
    {
        return target;
    }
}
