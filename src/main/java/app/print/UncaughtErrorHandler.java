/*
 * Turns an uncaught throwable on a thread into a callback. With task id 0 it posts the throwable's
 * message to the main looper as the end of a print run, so a failure the print branch does not
 * catch still finishes the job; any other id forwards the thread and throwable to
 * SentryFrameMetricsCollector.b.
 */
package app.print;

import android.os.Handler;
import android.os.Looper;

import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;

public final class UncaughtErrorHandler implements Thread.UncaughtExceptionHandler {
    public final int taskId;
    public final Object target;

    public UncaughtErrorHandler(Object obj, int taskId) {
        this.taskId = taskId;
        this.target = obj;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        switch (this.taskId) {
            case 0:
                // The message may be null if the throwable has none, and a null message is the
                // same value the end notice carries on success.
                new Handler(Looper.getMainLooper()).post(new ErrorCallbackRunnable((PrintJobHandler) this.target, error.getMessage(), 1));
                return;
            default:
                SentryFrameMetricsCollector.b((SentryFrameMetricsCollector) this.target, thread, error);
                return;
        }
    }
}
