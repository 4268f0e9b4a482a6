/*
 * Defers a call on a String and a long. Selector 0 passes them to y0 in that order, and any other
 * selector passes them to BrazeUser.f0.
 */
package app.deferred;

import com.braze.BrazeUser;
import com.braze.managers.y0;

import kotlin.jvm.functions.Function0;

public final class DeferredStringLongCall implements Function0 {
    public final int selector;
    public final String stringArg;
    public final long longArg;

    public DeferredStringLongCall(String stringArg, long longArg, int selector) {
        this.selector = selector;
        this.stringArg = stringArg;
        this.longArg = longArg;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return y0.b(stringArg, longArg);
            default:
                // BrazeUser.f0 takes the long first, so the arguments are swapped compared with
                // the y0 call.
                String stringValue = stringArg;
                long longValue = longArg;
                return BrazeUser.f0(longValue, stringValue);
        }
    }
}
