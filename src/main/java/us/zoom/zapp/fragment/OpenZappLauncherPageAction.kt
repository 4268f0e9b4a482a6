/*
 * Captures a ZappContext and, when invoked with launch logic and a manager, loads the fixed
 * "error:need_restart" URL for that context's app.
 */
package us.zoom.zapp.fragment

import us.zoom.proguard.ZappLaunchLogic
import us.zoom.proguard.ZappManager
import us.zoom.zapp.protos.ZappProtos

class OpenZappLauncherPageAction(
    private val zappContext: ZappProtos.ZappContext,
) : (ZappLaunchLogic, ZappManager) -> Unit {

    override fun invoke(zappLaunchLogic: ZappLaunchLogic, zappManager: ZappManager) {
        zappLaunchLogic.loadUrl(
            zappManager,
            zappContext.appId,
            "error:need_restart",
            zappContext.httpsHeadersMap
        )
    }
}
