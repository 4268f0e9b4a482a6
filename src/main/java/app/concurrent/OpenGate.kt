package app.concurrent

import android.util.Log
import io.sentry.android.core.SentryLogcatAdapter

/** A gate that once opened, can never be closed. */
class OpenGate @JvmOverloads constructor(@Volatile private var opened: Boolean = false) {

    @Synchronized
    fun awaitOpen() {
        var interrupted = false
        // Loops so a spurious wakeup cannot end the wait; only the opened flag ends it.
        while (!opened) {
            try {
                (this as Object).wait()
            } catch (e: InterruptedException) {
                // Catch any interrupts during waiting
                interrupted = true
            }
        }
        // The interrupt is restored only after the gate opens, so an interrupt never ends the wait
        // early.
        if (interrupted) {
            // If interrupted while waiting for adequate condition to return,
            // interrupt the thread
            Thread.currentThread().interrupt()
        }
    }

    fun debug(tag: String, message: String) {
        // Logging stays silent until the gate is opened.
        if (opened) {
            Log.d("AS/$tag", message)
        }
    }

    fun error(tag: String, message: String, e: Exception) {
        if (opened) {
            SentryLogcatAdapter.e("AS/$tag", message, e)
        }
    }

    @Synchronized
    fun open(): Boolean {
        // Returns true only for the call that opens the gate; later calls return false.
        if (!opened) {
            opened = true
            (this as Object).notifyAll()
            return true
        }
        return false
    }
}
