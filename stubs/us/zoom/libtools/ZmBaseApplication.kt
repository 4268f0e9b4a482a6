// Stand-in for the SDK's base application (served nowhere): hands back the application that the
// SDK's host set in ZmContext, or null before that.
package us.zoom.libtools

import android.content.Context
import us.zoom.proguard.ZmContext

object ZmBaseApplication {
    @JvmStatic fun getAppContext(): Context? = ZmContext.application
}
