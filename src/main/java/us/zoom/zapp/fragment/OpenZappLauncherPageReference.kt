/*
 * Adapts the component's onOpenZappLauncherPage into a function value taking ZappContext, for use
 * as a callback.
 */
package us.zoom.zapp.fragment

import us.zoom.zapp.protos.ZappProtos

class OpenZappLauncherPageReference(
    private val component: ZappLauncherComponent,
) : (ZappProtos.ZappContext) -> Unit {

    override fun invoke(zappContext: ZappProtos.ZappContext) {
        component.onOpenZappLauncherPage(zappContext)
    }
}
