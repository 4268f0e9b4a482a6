/*
 * Callback that asks the launch logic to load the given URL and headers for the context's app,
 * passing a fixed 0, and discards any result.
 */
package us.zoom.zapp.fragment


import us.zoom.proguard.ZappLaunchLogic
import us.zoom.proguard.ZappManager
import us.zoom.zapp.protos.ZappProtos

internal class ZappLauncherComponentOnOpenZappLauncherPage6(val zappContext: ZappProtos.ZappContext, val url: String, val httpHeaders: HashMap<String, String>): Function2<ZappLaunchLogic, ZappManager, Unit> {
    override fun invoke(logic: ZappLaunchLogic, manager: ZappManager) {
        logic.loadPage(manager, 0, zappContext.appId, url, httpHeaders)
    }
}
