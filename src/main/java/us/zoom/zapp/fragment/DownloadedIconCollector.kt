/*
 * Hands each string pair that a flow emits, unchanged, to the component's downloaded-icon handler,
 * and waits for it before the next one.
 */
package us.zoom.zapp.fragment

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadedIconCollector(
    private val component: ZappAppComponent
) : FlowCollector<Pair<String, String>> {

    override suspend fun emit(value: Pair<String, String>) {
        this.onDownloadedIcon(value);
    }

    private suspend fun onDownloadedIcon(icon: Pair<String, String>) {
        component.onDownloadedIconReceived(icon);
    }
}
