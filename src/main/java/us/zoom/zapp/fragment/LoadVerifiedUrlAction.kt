/*
 * Wraps an app id, redirect URL and HTTPS headers as a callable that later passes them, with the
 * given launch logic and manager, to loadUrl.
 */
package us.zoom.zapp.fragment

import us.zoom.proguard.ZappLaunchLogic
import us.zoom.proguard.ZappManager

internal class LoadVerifiedUrlAction(
    private val appId: String,
    private val redirectUrl: String,
    private val httpsHeadersMap: Map<String, String>
) : (ZappLaunchLogic, ZappManager) -> Unit {
    override fun invoke(zappLaunchLogic: ZappLaunchLogic, zappMgr: ZappManager) {
        zappLaunchLogic.loadUrl(zappMgr, 1, appId, redirectUrl, httpsHeadersMap)
    }
}
