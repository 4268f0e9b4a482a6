/*
 * Defers one of six static r_2 calls that take the same r_2 manager. Selectors 0 to 4 each pick
 * one call, and any other value picks e.
 */
package app.deferred;

import kotlin.jvm.functions.Function0;

public final class DeferredRecordCall implements Function0 {
    public final int selector;
    public final com.braze.managers.r_2 manager;

    public DeferredRecordCall(com.braze.managers.r_2 manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // The call runs again on every invoke, and its result is returned rather than stored.
        switch (selector) {
            case 0:
                return com.braze.managers.r_2.c(manager);
            case 1:
                return com.braze.managers.r_2.f(manager);
            case 2:
                return com.braze.managers.r_2.d(manager);
            case 3:
                return com.braze.managers.r_2.a(manager);
            case 4:
                return com.braze.managers.r_2.b(manager);
            default:
                return com.braze.managers.r_2.e(manager);
        }
    }
}
