/*
 * Wraps an install-URL launch as a no-argument function that can be stored and invoked later.
 */
package us.zoom.zapp.fragment

import us.zoom.proguard.ZappLaunchLogic
import us.zoom.proguard.ZappManager

class InstallUrlLogicAction(
    private val logic: ZappLaunchLogic,
    private val manager: ZappManager,
    private val component: ZappLauncherComponent,
    private val appId: String,
    private val launchMode: Int,
    private val installUrl: String,
) : () -> Unit {

    override fun invoke() {
        // The host context is fetched when this is invoked, not when the action is built.
        logic.launch(manager, component.requireHostContext(), appId, launchMode, installUrl)
    }
}
