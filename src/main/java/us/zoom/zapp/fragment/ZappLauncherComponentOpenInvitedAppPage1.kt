/*
 * Callback that opens an invited app. If the manager already has it, it is opened from the
 * launcher fragment's activity, which is skipped when that activity is null. Otherwise the view
 * model opens it once the model is ready, or else the page reloads.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.FragmentActivity


import us.zoom.proguard.ZappLaunchLogic
import us.zoom.proguard.ZappManager
import us.zoom.proguard.ZappNavigationHelper

internal class ZappLauncherComponentOpenInvitedAppPage1(val invitedId: String, val component: ZappLauncherComponent): Function2<ZappLaunchLogic, ZappManager, Unit> {
    override fun invoke(host: ZappLaunchLogic, manager: ZappManager) {
        val fragmentActivity: FragmentActivity?

        if (manager.hasApp(invitedId)) {
            fragmentActivity = (component.fragmentOf() as ZappLauncherFragment).activity

            if (fragmentActivity != null) {
                ZappNavigationHelper.openApp(fragmentActivity, invitedId)
            }
        } else if (component.isModelReady()) {
            component.viewModel?.openApp(invitedId)
        } else {
            component.reloadPage()
        }
    }
}
