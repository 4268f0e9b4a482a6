// Stand-ins for the SDK's small helpers that the annotation pieces call (us.zoom.proguard, served
// nowhere).
package us.zoom.proguard

import android.content.Context
import android.util.Log
import android.util.TypedValue

object LogUtil {
    @JvmStatic fun logError(message: String) { Log.e("ZmAnnotate", message) }
}

object StringUtil {
    @JvmStatic fun isEmpty(s: String?): Boolean = s.isNullOrEmpty()
}

object CollectionUtil {
    @JvmStatic fun isEmpty(c: Collection<*>?): Boolean = c.isNullOrEmpty()
}

object DisplayUtil {
    @JvmStatic fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic fun spToPx(context: Context, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
}

object AudioFileUtil {
    /** The app's cache directory, where the page images live. */
    @JvmStatic fun getCacheDir(context: Context): String = context.cacheDir.absolutePath
}
