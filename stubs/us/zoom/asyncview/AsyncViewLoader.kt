// Stand-in for the SDK's background layout loader (served nowhere): inflates a layout on a worker
// thread, with the layout id in a thread-local while it inflates, and hands the view to the
// callback on the main thread.
package us.zoom.asyncview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class AsyncViewLoader(context: Context) {
    private val inflater = LayoutInflater.from(context)
    private val mainHandler = Handler(Looper.getMainLooper())

    fun inflate(resId: Int, parent: ViewGroup?, callback: (View, Int, ViewGroup?) -> Unit) {
        Thread {
            layoutId.set(resId)
            val view = try { inflater.inflate(resId, parent, false) } finally { layoutId.remove() }
            mainHandler.post { callback(view, resId, parent) }
        }.start()
    }

    companion object {
        private val layoutId = ThreadLocal<Int>()

        @JvmStatic
        fun getLayoutIdThreadLocal(): ThreadLocal<Int>? = layoutId
    }
}
