/*
 * Reports each page state that a flow emits to the component's change handler, in order, and waits
 * until each is handled.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.ZappPageState

internal class PageStateCollector(
    private val component: ZappAppComponent
) : FlowCollector<ZappPageState> {

    override suspend fun emit(value: ZappPageState) {
        this.onPageState(value);
    }

    private suspend fun onPageState(state: ZappPageState) {
        component.onZappPageStateChanged(state);
    }
}
