/*
 * Writes each loading, success or failure value from the presenter's refresh flow into that
 * presenter's shared mutable state.
 */
package com.dravivan.android.today.presenters

import com.dravivan.android.core.common.models.LoadableData
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SmallItemListState

class RefreshCollector(
    private val presenter: SmallItemListPresenterImpl,
) : FlowCollector<LoadableData<SmallItemListState>> {
    override suspend fun emit(value: LoadableData<SmallItemListState>) {
        // Replaces the whole state, so the most recent emission always wins.
        presenter.mutableState.value = value
    }
}
