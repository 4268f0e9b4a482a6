/*
 * Adapts the component's onOpenAuthPage into a function value taking ZappAuthInfo, so it can be
 * passed as a callback.
 */
package us.zoom.zapp.fragment

import us.zoom.zapp.protos.ZappProtos

class OpenAuthPageReference(
    private val component: ZappLauncherComponent,
) : (ZappProtos.ZappAuthInfo) -> Unit {

    override fun invoke(zappAuthInfo: ZappProtos.ZappAuthInfo) {
        component.onOpenAuthPage(zappAuthInfo)
    }

}
