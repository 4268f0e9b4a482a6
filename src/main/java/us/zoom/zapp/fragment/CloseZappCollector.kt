/*
 * Passes each id that a flow emits to the component's closeZapp, one emission at a time.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class CloseZappCollector(
    private val component: ZappAppComponent
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        this.onCloseZapp(value);
    }

    private suspend fun onCloseZapp(zappId: String) {
        component.closeZapp(zappId);
    }
}
