// Stand-ins for the SDK's window inset and context helpers (us.zoom.proguard, served nowhere).
package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import unnamed.ZmInsets

object InsetsListenerHelper {
    /** Calls [block] with the view, its system bar insets and its padding from before any insets. */
    @JvmStatic
    fun doOnApplyWindowInsets(view: View, block: (View, ZmInsets, Rect) -> Unit) {
        val initialPadding = Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            block(v, ZmInsets(insets.getInsets(WindowInsetsCompat.Type.systemBars())), initialPadding)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}

object ContextUtils {
    /** The activity that [context] wraps, or null. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
