/*
 * Writer that puts each value into the target's store under the Class given at construction.
 */
package unnamed;

public final class ClassKeyedWriter extends ValueWriter {
    public final Class valueClass;

    public ClassKeyedWriter(Class valueClass) {
        this.valueClass = valueClass;
    }

    @Override
    public final void write(WriteTarget target, Object value) {
        target.store.put(this.valueClass, value);
    }
}
