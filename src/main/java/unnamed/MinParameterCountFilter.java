/*
 * Check that passes a descriptor only when its h0() list holds at least minCount entries.
 */
package unnamed;

public final class MinParameterCountFilter extends ParameterCountCheck {
    public final int minCount;

    public MinParameterCountFilter(int minCount) {
        // The message gets a trailing "s" only when minCount exceeds 1.
        super(NumberText.surround(minCount, "must have at least ", " value parameter").append(minCount > 1 ? "s" : "").toString(), 1);
        this.minCount = minCount;
    }

    @Override
    public final boolean check(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor) {
        return descriptor.h0().size() >= this.minCount;
    }
}
