/*
 * Runnable that holds one untyped target and, by its action code, casts it to a class type and
 * passes it to a method of that class.
 */
package io.sentry.android.ndk;

import com.pririmex.digital.n0;

import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.RootViewsSpy;
import io.sentry.android.replay.screenshot.PixelCopyStrategy;
import io.sentry.logger.LoggerBatchProcessor;
import io.sentry.metrics.MetricsBatchProcessor;

public final class d implements Runnable {
    public final int action;
    public final Object target;

    public d( Object obj,  int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Codes 0, 1, 3, 4 and 5 pass the target to a static method of NdkScopeObserver,
        // ReplayIntegration, PixelCopyStrategy, LoggerBatchProcessor and MetricsBatchProcessor in
        // turn; any code above 5 or below 0 calls b on the target itself.
        switch (this.action) {
            case 0:
                NdkScopeObserver.a((NdkScopeObserver) this.target);
                return;
            case 1:
                ReplayIntegration.d((ReplayIntegration) this.target);
                return;
            case 2:
                ((RootViewsSpy.Companion) null).a((RootViewsSpy) this.target);
                return;
            case 3:
                PixelCopyStrategy.d((PixelCopyStrategy) this.target);
                return;
            case 4:
                LoggerBatchProcessor.a((LoggerBatchProcessor) this.target);
                return;
            case 5:
                MetricsBatchProcessor.a((MetricsBatchProcessor) this.target);
                return;
            default:
                ((n0) this.target).b();
                return;
        }
    }
}
