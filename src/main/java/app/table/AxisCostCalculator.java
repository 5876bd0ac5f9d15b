/*
 * Scores a label by where its coordinate falls across an obstacle's horizontal extent, as a
 * fraction of that extent. updateFromBounds must run before cost; until then, and in every copy,
 * the tiny default width is used.
 */
package app.table;

final class AxisCostCalculator extends CostFunction
{
    private double origin;
    private double width;
    private double end;
    private final boolean reversed;

    public AxisCostCalculator()
    {
        this(false);
    }

    public AxisCostCalculator(boolean reversed)
    {
        super(null);
        this.origin   = 0;
        this.width    = 1.0e-16;
        this.end      = origin + width;
        this.reversed = reversed;
    }

    public void updateFromBounds(Obstacle obs)
    {
        origin = obs.bounds().getX();
        width  = obs.bounds().getWidth();
        // A zero-width obstacle would make cost divide by zero, so a tiny positive width is used
        // instead.
        if (width == 0) {
            width = 1.0e-16;
        }
        end = origin + width;
    }

    public double cost(LabelRealizer label)
    {
        if (!reversed) {
            // Example: origin 10, width 20 and coordinate 15 give 0.25; reversed, (30 - 15) / 20
            // gives 0.75.
            return (label.coordinate() - origin) / width;
        } else {
            return (end - label.coordinate()) / width;
        }
    }

    public CostFunction copy()
    {
        return new AxisCostCalculator(reversed);
    }
}
