/*
 * Runs one precache of a URL with a byte budget and timeout, logs the outcome when logging is
 * enabled, and posts the result through DeferredAction so the callback receives a flag and an
 * optional error text on the main handler.
 */
package video.precache

import android.content.Context
import android.util.Log
import io.sentry.android.core.SentryLogcatAdapter
import logging.LogSettings
import java.io.InterruptedIOException
import java.util.concurrent.CancellationException

class PrecacheTask(
    private val url: String,
    private val budgetBytes: Long,
    private val context: Context?,
    private val cacheConfig: Map<*, *>,
    private val budgetTimeoutMs: Long,
    private val callback: PrecacheCallback,
) : Runnable {
    override fun run() {
        // A null context throws inside runCatching, so it is reported as an ordinary failure
        // instead of escaping run.
        val result = runCatching {
            VideoCacheManager.precache(context!!, url, cacheConfig, budgetBytes, budgetTimeoutMs)
        }
        // Clears this thread's interrupt status so it does not carry over into later work on the
        // same thread.
        Thread.interrupted()
        val error = result.exceptionOrNull()
        // Success, or a failure caused by interruption/cancellation anywhere in the cause chain,
        // is not reported as a precache failure.
        val cancelled = error?.let { generateSequence(it, Throwable::cause) }?.any {
            it is InterruptedException || it is InterruptedIOException || it is CancellationException
        } ?: true
        val errorMessage = if (cancelled) null else error.toString()
        if (cancelled) {
            val message = "Precached $url (budget ${budgetBytes / 1024}KB)"
            if (LogSettings.enabled) {
                Log.d("VideoCacheManager", message)
            }
        } else {
            val message = "Precache failed for $url: $errorMessage"
            if (LogSettings.enabled) {
                SentryLogcatAdapter.w("VideoCacheManager", message)
            }
        }
        // The callback gets true with null, or false with the error's toString text.
        VideoCacheManager.mainHandler.post(DeferredAction(callback, cancelled, errorMessage))
    }
}
