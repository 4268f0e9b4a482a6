/*
 * Callback that has the manager open the context's app home URL with the context's HTTPS headers
 * and the launch logic, then stores the returned instance in the shared ref for the caller to
 * read.
 */
package us.zoom.zapp.fragment

import kotlin.jvm.internal.Ref

import us.zoom.proguard.ZappInstance
import us.zoom.proguard.ZappLaunchLogic
import us.zoom.proguard.ZappManager
import us.zoom.zapp.protos.ZappProtos

internal class ZappLauncherComponentOnOpenZappLauncherPage2(val zappWebview: Ref.ObjectRef<ZappInstance?>, val zappContext: ZappProtos.ZappContext): Function2<ZappLaunchLogic, ZappManager, Unit> {
    override fun invoke(logic: ZappLaunchLogic, manager: ZappManager) {
        zappWebview.element = manager.openPage(zappContext.appId, zappContext.homeUrl, zappContext.httpsHeadersMap, logic)
    }
}
