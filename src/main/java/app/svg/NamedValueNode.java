/*
 * Immutable pairing of a name with a nested ValueNode, itself usable as a value.
 */
package app.svg;

public final class NamedValueNode extends ValueNode {
    public final String name;
    public final ValueNode value;

    public NamedValueNode(String str, ValueNode valueNode) {
        this.name = str;
        this.value = valueNode;
    }

    @Override
    public final String toString() {
        // Joins with one space, e.g. name "a" and a value printing "b" give "a b"; a null value
        // prints "null".
        return this.name + " " + this.value;
    }
}
