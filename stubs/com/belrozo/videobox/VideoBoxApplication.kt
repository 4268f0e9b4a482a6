// Stand-in for the SDK's application class (served nowhere): hands back the application that the
// SDK's host set in ZmContext.
package com.belrozo.videobox

import android.app.Application
import us.zoom.proguard.ZmContext

object VideoBoxApplication {
    @JvmStatic fun getNonNullSelfInstance(): Application = checkNotNull(ZmContext.application) { "SDK host not started" }
}
