package us.zoom.zapp.fragment

import us.zoom.proguard.ZappLaunchLogic
import us.zoom.proguard.ZappManager
import us.zoom.proguard.ZappOpenAppResult

internal class CloseMatchingAppFunction(
    private val result: ZappOpenAppResult,
    private val component: ZappAppComponent
) : Function2<ZappLaunchLogic, ZappManager, Unit> {

    override fun invoke(logic: ZappLaunchLogic, manager: ZappManager) {
        val appId = manager.containerLayout?.appId;

        // Finish the host activity when the result refers to the app currently shown.
        if (this.result.appId == appId) {
            // Throws ClassCastException unless the fragment is a ZappAppFragment; with no attached
            // activity nothing is finished.
            val num = component.fragment as ZappAppFragment;

            num.activity?.finish();
        }
    }
}
