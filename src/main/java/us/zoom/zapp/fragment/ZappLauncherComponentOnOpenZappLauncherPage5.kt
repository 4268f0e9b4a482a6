/*
 * Callback that loads the context's home URL and HTTPS headers through the launch logic's
 * loadPage, passing the manager in, then stores whatever it returns in the shared ref for the
 * caller.
 */
package us.zoom.zapp.fragment

import kotlin.jvm.internal.Ref

import us.zoom.proguard.ZappInstance
import us.zoom.proguard.ZappLaunchLogic
import us.zoom.proguard.ZappManager
import us.zoom.zapp.protos.ZappProtos

internal class ZappLauncherComponentOnOpenZappLauncherPage5(val zappWebview: Ref.ObjectRef<ZappInstance?>, val zappContext: ZappProtos.ZappContext): Function2<ZappLaunchLogic, ZappManager, Unit> {
    override fun invoke(logic: ZappLaunchLogic, manager: ZappManager) {
        zappWebview.element = logic.loadPage(manager, zappContext.appId, zappContext.homeUrl, zappContext.httpsHeadersMap)
    }
}
