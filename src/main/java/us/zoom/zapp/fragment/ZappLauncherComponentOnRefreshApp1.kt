/*
 * Callback that reloads the launcher page only when the given app id equals the app id of the
 * manager's current webview. With no container or webview, the comparison is against null.
 */
package us.zoom.zapp.fragment


import us.zoom.proguard.ZappLaunchLogic
import us.zoom.proguard.ZappManager

internal class ZappLauncherComponentOnRefreshApp1(val appId: String?, val component: ZappLauncherComponent): Function2<ZappLaunchLogic, ZappManager, Unit> {
    override fun invoke(host: ZappLaunchLogic, manager: ZappManager) {
        val launcherId = appId
        val container = manager.containerLayout
        val webview = container?.zappWebView

        if (launcherId == webview?.appId()) {
            component.reloadPage()
        }
    }
}
