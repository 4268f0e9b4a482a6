/*
 * Callback that refreshes the launcher by comparing the launcher id with the current webview URL.
 * If they match, the page is reloaded; otherwise the current URL is loaded under the launcher id.
 * When the container, webview or URL is missing, nothing happens.
 */
package us.zoom.zapp.fragment

import android.net.Uri


import us.zoom.proguard.ZappLaunchLogic
import us.zoom.proguard.ZappManager
import us.zoom.zapp.protos.ZappProtos

internal class ZappLauncherComponentOnRefresh1(val launcherId: String, val component: ZappLauncherComponent, val launcherContext: ZappProtos.ZappContext): Function2<ZappLaunchLogic, ZappManager, Unit> {
    override fun invoke(logic: ZappLaunchLogic, manager: ZappManager) {
        val uri = Uri.parse(launcherId)
        val compareTo = Uri.Builder().scheme(uri.scheme).authority(uri.authority).path(uri.path).build().toString()
        val container = manager.containerLayout
        val webview = container?.zappWebView
        val currentUrl = webview?.url()
        val currentUri = if (container != null && webview != null && currentUrl != null) Uri.parse(currentUrl) else null

        if (currentUri != null) {
                val currentUriCompareTo = Uri.Builder().scheme(currentUri.scheme).authority(currentUri.authority).path(currentUri.path).build().toString()
            if (currentUriCompareTo == compareTo) {
                component.reloadPage()
            } else {
                logic.loadPage(manager, launcherId, currentUri.toString(), launcherContext.httpsHeadersMap)
            }
        }
    }
}
