/*
 * Forwards each authorization result emitted by a flow to the launcher component's
 * onAuthResultReceived, one call per value.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.zapp.protos.ZappProtos.ZappAuthorizeResult

internal class AuthResultCollector(private val component: ZappLauncherComponent) : FlowCollector<ZappAuthorizeResult> {

    override suspend fun emit(value: ZappAuthorizeResult) {
        component.onAuthResultReceived(value)
    }

}
