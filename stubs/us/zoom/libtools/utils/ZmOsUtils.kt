// Stand-in for the SDK's OS version helper (served nowhere).
package us.zoom.libtools.utils

import android.os.Build

object ZmOsUtils {
    @JvmStatic fun isAtLeastM(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
