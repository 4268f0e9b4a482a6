// Stand-in for the meeting SDK's thread helpers (served nowhere): run a block on the main thread,
// now when already there, else posted; or post it for later.
package us.zoom.libtools.core

import android.os.Handler
import android.os.Looper

object ZmMainThreadUtils {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }
}

object TaskDispatcher {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun dispatch(block: () -> Unit) { handler.post(block) }
}
