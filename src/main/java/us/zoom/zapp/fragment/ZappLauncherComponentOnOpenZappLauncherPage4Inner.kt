/*
 * Callback that has the manager open the given Uri, as a string, for the context's app with the
 * context's HTTPS headers, then writes the opened instance back into the shared ref for the
 * caller.
 */
package us.zoom.zapp.fragment

import android.net.Uri

import kotlin.jvm.internal.Ref

import us.zoom.proguard.ZappInstance
import us.zoom.proguard.ZappLaunchLogic
import us.zoom.proguard.ZappManager
import us.zoom.zapp.protos.ZappProtos

internal class ZappLauncherComponentOnOpenZappLauncherPage4Inner(val zappWebview: Ref.ObjectRef<ZappInstance?>, val zappContext: ZappProtos.ZappContext, val uri: Uri): Function2<ZappLaunchLogic, ZappManager, Unit> {
    override fun invoke(logic: ZappLaunchLogic, manager: ZappManager) {
        zappWebview.element = manager.openPage(zappContext.appId, uri.toString(), zappContext.httpsHeadersMap, logic)
    }
}
