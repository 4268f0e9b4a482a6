/*
 * Runnable bound to one connection status provider that, when run, invokes one of four static
 * provider methods chosen by the action code given at construction.
 */
package io.sentry.android.core.internal.util;

public final class a implements Runnable {
    public final int action;
    public final AndroidConnectionStatusProvider provider;

    public a(AndroidConnectionStatusProvider androidConnectionStatusProvider, int i) {
        this.action = i;
        this.provider = androidConnectionStatusProvider;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 select b, e and h; every other code, including negative ones, runs d.
        switch (this.action) {
            case 0:
                AndroidConnectionStatusProvider.b(this.provider);
                return;
            case 1:
                AndroidConnectionStatusProvider.e(this.provider);
                return;
            case 2:
                AndroidConnectionStatusProvider.h(this.provider);
                return;
            default:
                AndroidConnectionStatusProvider.d(this.provider);
                return;
        }
    }
}
