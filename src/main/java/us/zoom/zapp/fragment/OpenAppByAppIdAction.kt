/*
 * Opens an app by id when given launch logic and a manager. It reuses a cached instance when the
 * launch logic allows it; otherwise it asks the UI view model to launch the app fresh.
 */
package us.zoom.zapp.fragment

import us.zoom.proguard.ZappLaunchLogic
import us.zoom.proguard.ZappManager
import us.zoom.proguard.ZmLog

internal class OpenAppByAppIdAction(
    private val appId: String,
    private val component: ZappAppComponent,
    private val homeUrl: String?
) : (ZappLaunchLogic, ZappManager) -> Unit {
    override fun invoke(zappLaunchLogic: ZappLaunchLogic, zappMgr: ZappManager) {
        val openAppFromCache = zappLaunchLogic.tryOpenFromCache(zappMgr, appId)
        // On a cache hit the fragment takes title focus, running-context listeners are notified,
        // and the component's pending runnable is removed from the main handler before it can run.
        if (openAppFromCache) {
            ZmLog.e("ZappAppComponent", "Open opened zapp from cache.")
            (component.getZappFragment() as ZappAppFragment).requestTitleFocus()
            component.getCommonZapp()?.triggerJsEventOnRunningContextChange(appId)
            component.onZappOpened()
            component.getMainHandler().removeCallbacks(component.getPendingRunnable())
        } else {
            val bgColor = component.getBackgroundColor()

            // The home URL is set only when given, and before launchApp. A null view model skips
            // both calls.
            if (homeUrl != null) {
                component.getUiViewModel()?.setHomeUrl(appId, homeUrl)
            }
            component.getUiViewModel()?.launchApp(appId, bgColor)
        }
    }
}
