/*
 * Runnable that, by its fixed action code, calls AndroidThreadChecker.a for 0 and SentryNdk.a for
 * any other code, including negatives.
 */
package io.sentry.android.core.internal.util;

import io.sentry.android.ndk.SentryNdk;

public final class b implements Runnable {
    public final int action;

    public b(int i) {
        this.action = i;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AndroidThreadChecker.a();
                return;
            default:
                SentryNdk.a();
                return;
        }
    }
}
