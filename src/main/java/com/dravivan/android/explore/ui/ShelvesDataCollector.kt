/*
 * Copies each LoadableData emission of shelf collections into the view model's shelves state as
 * its collection field, so the latest emission replaces the earlier one; onLoadShelvesContent
 * collects the shelves flow with it.
 */
package com.dravivan.android.explore.ui

import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.common.compose.layout.shelves.models.CollectionItemData
import kotlinx.coroutines.flow.FlowCollector

class ShelvesDataCollector(private val model: ExploreViewModel) : FlowCollector<LoadableData<List<CollectionItemData>>> {
    override suspend fun emit(value: LoadableData<List<CollectionItemData>>) {
        model.shelvesState.updateState { it.copy(collection = value) }
    }
}
