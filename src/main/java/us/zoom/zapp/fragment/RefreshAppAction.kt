/*
 * Reloads the app with the stored id when invoked. It does nothing if the manager finds no such
 * app.
 */
package us.zoom.zapp.fragment

import us.zoom.proguard.ZappLaunchLogic
import us.zoom.proguard.ZappManager

internal class RefreshAppAction(
    private val appId: String
) : (ZappLaunchLogic, ZappManager) -> Unit {
    override fun invoke(zappLaunchLogic: ZappLaunchLogic, zappMgr: ZappManager) {
        zappMgr.findApp(appId)?.reload()
    }
}
