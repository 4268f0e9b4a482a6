/*
 * Holds up to three arguments: a flag, a Serializable text and an untyped extra. When invoked, it
 * passes them to one of four static calls chosen by selector, casting each field to the type that
 * call needs.
 */
package app.deferred;

import com.braze.Braze;
import com.braze.managers.g0;

import java.io.Serializable;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class DeferredCompositeCall implements Function0 {
    public final int selector;
    public final Object extra;
    public final Serializable text;
    public final boolean flag;

    /**
     * Selector 0 stores both text and extra as Strings, which matches the casts in the first
     * branch.
     */
    public DeferredCompositeCall(boolean flag, String text, String extra) {
        this.selector = 0;
        this.flag = flag;
        this.text = text;
        this.extra = extra;
    }

    public DeferredCompositeCall(Serializable text, Object extra, boolean flag, int selector) {
        this.selector = selector;
        this.text = text;
        this.extra = extra;
        this.flag = flag;
    }

    /**
     * Selector 3 reaches the default branch, which reads extra back as the Braze instance.
     */
    public DeferredCompositeCall(Braze braze, String text, boolean flag) {
        this.selector = 3;
        this.extra = braze;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                String textValue = (String) this.text;
                String extraValue = (String) this.extra;
                return g0.a(flag, textValue, extraValue);
            case 1:
                // text is declared Serializable, and Throwable implements Serializable, so a
                // Throwable can be stored there for this branch.
                return com.braze.models.outgoing.event.a_2.b((Throwable) text, (com.braze.models.q_2) extra, flag);
            case 2:
                return Braze.j((String) text, (Set) extra, flag);
            default:
                return Braze.N((Braze) extra, (String) text, flag);
        }
    }
}
