// Stand-in for the apps platform's internal info binder (us.zoom.proguard, served nowhere): one
// shared local binder that clients of ZappInfoService receive.
package us.zoom.proguard

import android.os.Binder

class ZappInfoBinder private constructor() : Binder() {
    companion object {
        @JvmStatic
        val instance: ZappInfoBinder by lazy { ZappInfoBinder() }
    }
}
