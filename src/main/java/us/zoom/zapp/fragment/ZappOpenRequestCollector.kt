/*
 * Delivers each open-app result that a flow emits to the component's request handler.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.ZappOpenAppResult

internal class ZappOpenRequestCollector(
    private val component: ZappAppComponent
) : FlowCollector<ZappOpenAppResult> {

    override suspend fun emit(value: ZappOpenAppResult) {
        this.onZappOpenRequest(value);
    }

    /**
     * The call suspends, so a slow handler delays the next result instead of running alongside it.
     */
    private suspend fun onZappOpenRequest(request: ZappOpenAppResult) {
        component.onZappOpenRequestReceived(request);
    }
}
