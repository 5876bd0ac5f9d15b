/*
 * Holds fixed text whose only behavior is returning it from toString.
 */
package app.table;

final class Label
{
    private final String text;

    Label(String text)
    {
        this.text = text;
    }

    public String toString()
    {
        return text;
    }
}
