/*
 * Holds an app id and, when invoked, passes it with the manager to the launch logic's freshZapp.
 */
package us.zoom.zapp.fragment

import us.zoom.proguard.ZappLaunchLogic
import us.zoom.proguard.ZappManager

internal class FreshZappFunction(private val appId: String) : Function2<ZappLaunchLogic, ZappManager, Unit> {

    override fun invoke(logic: ZappLaunchLogic, manager: ZappManager) {
        logic.freshZapp(appId, manager);
    }
}
