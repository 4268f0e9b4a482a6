package video.precache

import android.view.View
import com.amplitude.android.internal.gestures.g_2
import curtains.b

/** Main-thread action: either hands a precache result to its callback, or attaches the
  * gesture tracker to a view (or, when [flag] is false, to the view's window if it has one). */
class DeferredAction private constructor(
    private val kind: Int,
    private val target: Any,
    private val flag: Boolean,
    private val argument: Any?,
) : Runnable {
    constructor(callback: PrecacheCallback, flag: Boolean, message: String?) : this(0, callback, flag, message)

    constructor(flag: Boolean, gesture: g_2, view: View) : this(1, gesture, flag, view)

    override fun run() {
        // Only the two constructors set kind: 0 pairs a PrecacheCallback with a message, 1 pairs a
        // g_2 with a View, so the casts below match.
        when (kind) {
            0 -> (target as PrecacheCallback).invoke(flag, argument as String?)
            else -> {
                val gesture = target as g_2
                val view = argument as View
                if (flag) {
                    gesture.a(view)
                } else {
                    // If no window is found, nothing is attached.
                    val window = b.a(view)
                    if (window != null) gesture.b(window)
                }
            }
        }
    }
}
