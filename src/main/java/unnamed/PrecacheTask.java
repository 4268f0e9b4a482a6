/*
 * Runnable that asks the shared VideoCacheManager to precache a URL from a byte offset within a
 * byte budget, then posts the outcome to the callback through the manager's handler. Any throwable
 * from precache is captured rather than propagated. A failure whose cause chain includes an
 * interruption or a cancellation counts as success. Only other errors are logged as warnings and
 * passed to the callback as an error string.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.InterruptedIOException;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Result;

public final class PrecacheTask implements Runnable {
    public final long budgetBytes;
    public final long byteOffset;
    public final PrecacheCallback callback;
    public final Context context;
    public final Map headers;
    public final String url;

    public PrecacheTask(String url, long budgetBytes, Context context, Map headers, long byteOffset, PrecacheCallback callback) {
        this.url = url;
        this.budgetBytes = budgetBytes;
        this.context = context;
        this.headers = headers;
        this.byteOffset = byteOffset;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String url = this.url;
        long budgetBytes = this.budgetBytes;
        Context context = this.context;
        Map headers = this.headers;
        long byteOffset = this.byteOffset;
        PrecacheCallback callback = this.callback;
        VideoCacheManager manager = VideoCacheManager.INSTANCE;
        Object result;
        try {
            // A null context throws here, inside the try, so it is reported through the failure
            // path instead of escaping run.
            context.getClass();
            manager.precache(context, url, headers, budgetBytes, byteOffset);
            result = SuccessMarker.INSTANCE;
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        // Clears the thread's interrupt flag, so the running thread is not left marked as
        // interrupted after this task.
        Thread.interrupted();
        // A failure caused by interruption or cancellation is not reported as an error.
        boolean reportAsSuccess = true;
        if (result instanceof Result.Failure) {
            reportAsSuccess = false;
            // Walks the whole cause chain, so an exception that wraps an InterruptedIOException at
            // any depth still counts as a cancellation.
            for (Throwable cause = Result.a(result); cause != null; cause = cause.getCause()) {
                if (cause instanceof InterruptedException || cause instanceof InterruptedIOException
                        || cause instanceof CancellationException) {
                    reportAsSuccess = true;
                    break;
                }
            }
        }
        String error;
        if (reportAsSuccess) {
            error = null;
        } else {
            error = String.valueOf(Result.a(result));
        }
        if (!reportAsSuccess) {
            String message = Concat.join("Precache failed for ", url, ": ", error);
            if (BuildFlags.loggingEnabled) {
                SentryLogcatAdapter.w("VideoCacheManager", message);
            }
        } else {
            // The budget is shown in kilobytes using integer division: 1,500,000 bytes prints as
            // 1464KB.
            String message = "Precached " + url + " (budget " + budgetBytes / 1024L + "KB)";
            if (BuildFlags.loggingEnabled) {
                Log.d("VideoCacheManager", message);
            }
        }
        // The outcome is posted rather than delivered directly, so the callback runs on the
        // handler's thread. error is null whenever reportAsSuccess is true.
        VideoCacheManager.handler.post(new PrecacheResultRunnable(callback, reportAsSuccess, error));
    }
}
