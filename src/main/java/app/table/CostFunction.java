/*
 * Prices a LabelRealizer as a double; subclasses supply copy, and the owner is fixed.
 */
package app.table;

abstract class CostFunction
{
    final Object owner;

    CostFunction(Object owner)
    {
        this.owner = owner;
    }

    public abstract double cost(LabelRealizer label);

    public abstract CostFunction copy();
}
