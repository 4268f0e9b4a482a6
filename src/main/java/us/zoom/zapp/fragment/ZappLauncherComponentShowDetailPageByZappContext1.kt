/*
 * Callback that loads the given home URL and headers under the launcher id through the launch
 * logic, passing a fixed 0 and ignoring any result.
 */
package us.zoom.zapp.fragment


import us.zoom.proguard.ZappLaunchLogic
import us.zoom.proguard.ZappManager

internal class ZappLauncherComponentShowDetailPageByZappContext1(val launcherId: String, val homeUrl: String, val httpHeaders: HashMap<String, String>): Function2<ZappLaunchLogic, ZappManager, Unit> {
    override fun invoke(logic: ZappLaunchLogic, manager: ZappManager) {
        logic.loadPage(manager, 0, launcherId, homeUrl, httpHeaders)
    }
}
