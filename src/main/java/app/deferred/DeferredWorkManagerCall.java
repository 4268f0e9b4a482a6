/*
 * Defers one of five static w_2 calls that take a w_2 manager. Selectors 0 to 3 each pick one
 * call, and any other value picks d.
 */
package app.deferred;

import kotlin.jvm.functions.Function0;

public final class DeferredWorkManagerCall implements Function0 {
    public final int selector;
    public final com.braze.managers.w_2 manager;

    /**
     * Unlike most classes in this package, the constructor takes the selector before the manager.
     */
    public DeferredWorkManagerCall(int selector, com.braze.managers.w_2 manager) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.managers.w_2.c(manager);
            case 1:
                return com.braze.managers.w_2.a(manager);
            case 2:
                return com.braze.managers.w_2.b(manager);
            case 3:
                return com.braze.managers.w_2.e(manager);
            default:
                return com.braze.managers.w_2.d(manager);
        }
    }
}
