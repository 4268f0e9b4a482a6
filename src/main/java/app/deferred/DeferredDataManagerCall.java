/*
 * Defers one of six static calls that each take the same manager object. The selector picks the
 * call when invoke runs, and any value outside 0 to 4 goes to the default branch.
 */
package app.deferred;

import kotlin.jvm.functions.Function0;

public final class DeferredDataManagerCall implements Function0 {
    public final int selector;
    public final com.braze.managers.d_2 manager;

    public DeferredDataManagerCall(com.braze.managers.d_2 manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    /**
     * Each invoke repeats the call, and no result is kept between invocations.
     */
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.managers.f.a(manager);
            case 1:
                return com.braze.managers.f.b(manager);
            case 2:
                return com.braze.managers.g_2.c(manager);
            case 3:
                return com.braze.managers.g_2.b(manager);
            case 4:
                return com.braze.managers.j.a(manager);
            default:
                return com.braze.managers.j.b(manager);
        }
    }
}
