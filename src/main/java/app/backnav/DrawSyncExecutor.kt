package app.backnav

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver

import androidx.swiperefreshlayout.widget.f

/**
 * Runs the last submitted runnable on the next draw of the activity's window.
 */
class DrawSyncExecutor(@JvmField val activity: BaseActivity) :
    SpeechToTextPlugin,
    ViewTreeObserver.OnDrawListener,
    Runnable {
    @JvmField
    var pendingRunnable: Runnable? = null

    @JvmField
    var awaitingDraw = false

    /**
     * The deadline is fixed when this object is created, not when awaitFirstDraw is called.
     */
    @JvmField
    val deadlineMillis = SystemClock.uptimeMillis() + 10 * 1000L // 10 seconds

    fun awaitFirstDraw(rootView: View) {
        // The flag keeps the listener from being added twice.
        if (!awaitingDraw) {
            awaitingDraw = true
            rootView.getViewTreeObserver().addOnDrawListener(this)
        }
    }

    override fun execute(runnable: Runnable) {
        // Only the latest runnable is kept; one submitted earlier and not yet run is replaced and
        // never runs.
        pendingRunnable = runnable

        val decorView = activity.getWindow().getDecorView()
        // While listening for draws, forcing a redraw is enough for onDraw to run the runnable;
        // otherwise it is posted for the next animation frame.
        if (awaitingDraw) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // On the UI thread, invalidate directly.
                decorView.invalidate()
            } else {
                // postInvalidate may be called from any thread.
                decorView.postInvalidate()
            }
            return
        }
        decorView.postOnAnimation(
            f(this, 19),
        )
    }

    override fun onDraw() {
        val pendingCommand = pendingRunnable
        if (pendingCommand != null) {
            pendingCommand.run()
            pendingRunnable = null
            val fullyDrawnReporter = activity.getFullyDrawnReporter()
            val reported = synchronized(fullyDrawnReporter.lock) {
                fullyDrawnReporter.fullyDrawnReported
            }
            // Once fully drawn has been reported, draw listening is no longer needed.
            if (reported) {
                // No need to listen to draw events anymore. Post the remove request.
                awaitingDraw = false
                activity.getWindow().getDecorView().post(this)
            }
        } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            // Nothing was executed before the deadline. Stop listening for draw.
            // The removal is posted to the decor view.
            awaitingDraw = false
            activity.getWindow().getDecorView().post(this)
        }
    }

    /**
     * Runs as the posted removal. ViewTreeObserver rejects removing an OnDrawListener during
     * onDraw, which is why onDraw posts this instead.
     */
    override fun run() {
        activity.getWindow()
            .getDecorView()
            .getViewTreeObserver()
            .removeOnDrawListener(this)
    }
}
