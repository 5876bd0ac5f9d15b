/*
 * Named set of seven port parts, each null until assigned; toString returns only the name.
 */
package app.table;

final class NodePortConfiguration {
    final String name;
    PortStyle style;
    PortShape shape;
    PortArrow arrow;
    PortFill fill;
    PortLabel label;
    PortPosition position;
    PortOffset offset;

    NodePortConfiguration(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
