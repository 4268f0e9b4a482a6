/*
 * Relays each emitted Boolean to the component's setBooleanState, then to its UI view model's
 * updateFlag when present.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanCollector(private val component: ZappLauncherComponent): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        component.setBooleanState(value)
        // Skipped when uiViewModel is null; the component state above is still set.
        component.uiViewModel?.updateFlag(value)
    }
}
