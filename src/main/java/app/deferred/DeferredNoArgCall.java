/*
 * Defers a call with no captured arguments: invoke picks one of thirty static calls by selector
 * and returns that call's result. The targets are spread over r_2, s_2, t_2, u_2, v_2, w_2 and
 * x_2. The only field is the final selector, so an instance carries no other state between calls.
 */
package app.deferred;

import kotlin.jvm.functions.Function0;

public final class DeferredNoArgCall implements Function0 {
    public final int selector;

    public DeferredNoArgCall(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Selectors 0 to 15 all call r_2, but the method letters do not follow the
                // selector order. Map a selector by its case, not by a pattern.
                return com.braze.managers.r_2.o();
            case 1:
                return com.braze.managers.r_2.p();
            case 2:
                return com.braze.managers.r_2.f();
            case 3:
                return com.braze.managers.r_2.v();
            case 4:
                return com.braze.managers.r_2.h();
            case 5:
                return com.braze.managers.r_2.i();
            case 6:
                return com.braze.managers.r_2.r();
            case 7:
                return com.braze.managers.r_2.j();
            case 8:
                return com.braze.managers.r_2.u();
            case 9:
                return com.braze.managers.r_2.a();
            case 10:
                return com.braze.managers.r_2.y();
            case 11:
                return com.braze.managers.r_2.s();
            case 12:
                return com.braze.managers.r_2.k();
            case 13:
                return com.braze.managers.r_2.m();
            case 14:
                return com.braze.managers.r_2.n();
            case 15:
                return com.braze.managers.r_2.e();
            case 16:
                // 16 and 17 go to s_2, 18 to t_2, 19 to u_2, 20 to v_2, and 21 to 28 to w_2.
                return com.braze.managers.s_2.c();
            case 17:
                return com.braze.managers.s_2.d();
            case 18:
                return com.braze.managers.t_2.a();
            case 19:
                return com.braze.managers.u_2.a();
            case 20:
                return com.braze.managers.v_2.a();
            case 21:
                return com.braze.managers.w_2.d();
            case 22:
                return com.braze.managers.w_2.a();
            case 23:
                return com.braze.managers.w_2.k();
            case 24:
                return com.braze.managers.w_2.n();
            case 25:
                return com.braze.managers.w_2.q();
            case 26:
                return com.braze.managers.w_2.r();
            case 27:
                return com.braze.managers.w_2.f();
            case 28:
                return com.braze.managers.w_2.c();
            // Selector 29 and any value outside 0 to 28, including negatives, fall to x_2.i.
            default:
                return com.braze.managers.x_2.i();
        }
    }
}
