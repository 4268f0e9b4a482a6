/*
 * Behaves like ZappContextCollector: each emitted ZappContext goes straight to the component's
 * showDetailPageByZappContext.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.zapp.protos.ZappProtos.ZappContext

internal class ZappContextReceiver(private val component: ZappLauncherComponent) : FlowCollector<ZappContext> {
    override suspend fun emit(value: ZappContext) {
        component.showDetailPageByZappContext(value)
    }
}
