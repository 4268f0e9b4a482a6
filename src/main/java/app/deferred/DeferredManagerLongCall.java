/*
 * Defers one of two static n_2 calls that take a long key and an n_2 manager. Selector 0 picks one
 * call, and any other value picks the other.
 */
package app.deferred;

import kotlin.jvm.functions.Function0;

public final class DeferredManagerLongCall implements Function0 {
    public final int selector;
    public final long key;
    public final com.braze.managers.n_2 manager;

    /**
     * Both branches pass key first and manager second.
     */
    public DeferredManagerLongCall(long key, com.braze.managers.n_2 manager, int selector) {
        this.selector = selector;
        this.key = key;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.managers.n_2.b(key, manager);
            default:
                return com.braze.managers.n_2.a(key, manager);
        }
    }
}
