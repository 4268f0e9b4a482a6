/*
 * Defers one of six static w_2 calls on a models n_2 object. Selectors 0 to 4 pick specific calls,
 * and any other value picks e.
 */
package app.deferred;

import kotlin.jvm.functions.Function0;

public final class DeferredModelCall implements Function0 {
    public final int selector;
    public final com.braze.models.n_2 model;

    public DeferredModelCall(com.braze.models.n_2 model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // These calls take the model rather than a w_2 manager, so they resolve to different
            // w_2 overloads than the manager-taking calls with the same names.
            case 0:
                return com.braze.managers.w_2.b(model);
            case 1:
                return com.braze.managers.w_2.c(model);
            case 2:
                return com.braze.managers.w_2.d(model);
            case 3:
                return com.braze.managers.w_2.f(model);
            case 4:
                return com.braze.managers.w_2.a(model);
            default:
                return com.braze.managers.w_2.e(model);
        }
    }
}
