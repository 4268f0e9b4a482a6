/*
 * Receives list positions from a flow and passes on only those that point at a loaded card item,
 * along with the position.
 */
package com.dravivan.android.guidedprogram.session.composable

import kotlinx.coroutines.flow.FlowCollector

internal class GuidedProgramVisibleItemCollector(
    private val items: List<GuidedProgramListItem>,
    private val onItemVisible: (GuidedProgramListItem, Int) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(it: Int) {
        // The bounds check runs first, so -1 or a position past the list end is dropped before
        // items is indexed.
        if (it > -1 && it < items.size && !items[it].isPlaceholder() && items[it].isCardItem()) {
            onItemVisible(items[it], it)
        }
    }
}
