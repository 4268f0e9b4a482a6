/*
 * Runnable that hands the same collector and window to SentryFrameMetricsCollector.c when its
 * action code is 0, and to SentryFrameMetricsCollector.d for every other code.
 */
package io.sentry.android.core.internal.util;

import android.view.Window;

public final class d implements Runnable {
    public final int action;
    public final SentryFrameMetricsCollector collector;
    public final Window window;

    public d(SentryFrameMetricsCollector sentryFrameMetricsCollector, Window window, int i) {
        this.action = i;
        this.collector = sentryFrameMetricsCollector;
        this.window = window;
    }

    @Override
    public final void run() {
        // Both arguments are fixed at construction, so one instance repeats the same call each
        // time it runs.
        switch (this.action) {
            case 0:
                SentryFrameMetricsCollector.c(this.collector, this.window);
                return;
            default:
                SentryFrameMetricsCollector.d(this.collector, this.window);
                return;
        }
    }
}
