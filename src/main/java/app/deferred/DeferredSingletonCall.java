/*
 * Returns a value on demand with no captured arguments. invoke switches on selector to one of
 * thirty calls spread over BrazeGeofenceManager.Companion, b, b0, c, c1, g_2, g0, h0, h1_2 and
 * i1_2. The only state is the final selector.
 */
package app.deferred;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.b0;
import com.braze.managers.c1;
import com.braze.managers.g0;
import com.braze.managers.h0;
import com.braze.managers.h1_2;
import com.braze.managers.i1_2;

import kotlin.jvm.functions.Function0;

public final class DeferredSingletonCall implements Function0 {
    public final int selector;

    /**
     * Any int is accepted here, because nothing checks the range.
     */
    public DeferredSingletonCall(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ((BrazeGeofenceManager.Companion) null).a();
            case 1:
                return ((BrazeGeofenceManager.Companion) null).b();
            case 2:
                return ((BrazeGeofenceManager.Companion) null).c();
            case 3:
                return com.braze.managers.b.b();
            case 4:
                return b0.a();
            case 5:
                return com.braze.managers.c.b();
            case 6:
                return c1.a();
            case 7:
                return c1.b();
            case 8:
                return com.braze.managers.g_2.a();
            case 9:
                // Selectors 9 to 15 call g0, 16 and 17 call h0, 18 to 23 call h1_2, and 24 onward
                // call i1_2. Within g0 and h1_2 the method letters do not follow the selector
                // order.
                return g0.b();
            case 10:
                return g0.i();
            case 11:
                return g0.e();
            case 12:
                return g0.c();
            case 13:
                return g0.f();
            case 14:
                return g0.h();
            case 15:
                return g0.d();
            case 16:
                return h0.a();
            case 17:
                return h0.b();
            case 18:
                return h1_2.j();
            case 19:
                return h1_2.e();
            case 20:
                return h1_2.f();
            case 21:
                return h1_2.d();
            case 22:
                return h1_2.b();
            case 23:
                return h1_2.h();
            case 24:
                return i1_2.a();
            case 25:
                return i1_2.b();
            case 26:
                return i1_2.c();
            case 27:
                return i1_2.d();
            case 28:
                return i1_2.e();
            // Selector 29 and any value outside 0 to 28 end at i1_2.f.
            default:
                return i1_2.f();
        }
    }
}
