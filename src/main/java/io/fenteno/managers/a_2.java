/*
 * Provides one zero-argument Kotlin function type that stands in for twenty-five parameterless
 * suppliers across several manager classes, with p choosing which static accessor runs on each
 * invoke. The instance holds no other state, so calls need no order, and each invoke returns
 * whatever the chosen accessor returns.
 */
package io.fenteno.managers;

import kotlin.jvm.functions.Function0;

// Supplies the value of the manager lambda selected by p.
public final class a_2 implements Function0 {
    public final int p;

    public a_2(int i) {
        this.p = i;
    }

    @Override
    public final Object invoke() {
        // Case 0 is PLYContentIdManager, 1 and 2 PLYDiagnosticManager, 3 to 8 PLYEventManager, 9
        // to 22 PLYManager and 23 PLYPrivacyManager. Any other p, such as 24 or -1, reaches
        // PLYSessionManager.
        switch (this.p) {
            case 0:
                return PLYContentIdManager.a();
            case 1:
                return PLYDiagnosticManager.a();
            case 2:
                return PLYDiagnosticManager.c();
            case 3:
                return PLYEventManager.g();
            case 4:
                return PLYEventManager.d();
            case 5:
                return PLYEventManager.b();
            case 6:
                return PLYEventManager.a();
            case 7:
                return PLYEventManager.f();
            case 8:
                return PLYEventManager.e();
            case 9:
                return PLYManager.h();
            case 10:
                return PLYManager.c();
            case 11:
                return PLYManager.d();
            case 12:
                return PLYManager.a();
            case 13:
                return PLYManager.o();
            case 14:
                return PLYManager.l();
            case 15:
                return PLYManager.p();
            case 16:
                return PLYManager.n();
            case 17:
                return PLYManager.f();
            case 18:
                return PLYManager.b();
            case 19:
                return PLYManager.i();
            case 20:
                return PLYManager.k();
            case 21:
                return PLYManager.m();
            case 22:
                return PLYManager.e();
            case 23:
                return PLYPrivacyManager.a();
            default:
                return PLYSessionManager.b();
        }
    }
}
