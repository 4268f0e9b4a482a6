/*
 * Passes each emitted ZappContext to the component's showDetailPageByZappContext, one call per
 * value, with no filtering.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.zapp.protos.ZappProtos.ZappContext

internal class ZappContextCollector(private val component: ZappLauncherComponent) : FlowCollector<ZappContext> {
    override suspend fun emit(value: ZappContext) {
        component.showDetailPageByZappContext(value)
    }
}
