/*
 * Defers a call on a boxed Integer. Selector 0 passes it to g0, and any other selector passes it
 * to BrazeInAppMessageManager.
 */
package app.deferred;

import com.braze.managers.g0;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class DeferredIntegerCall implements Function0 {
    public final int selector;
    public final Integer value;

    /**
     * Nothing here checks value, so a null is passed on unchanged.
     */
    public DeferredIntegerCall(int selector, Integer value) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return g0.b(value);
            default:
                return BrazeInAppMessageManager.h0(value);
        }
    }
}
