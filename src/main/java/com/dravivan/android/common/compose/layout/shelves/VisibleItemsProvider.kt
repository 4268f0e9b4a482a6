/*
 * Each call queries listState.visibleItems(50f) again, so the result reflects the list state at
 * call time.
 */
package com.dravivan.android.common.compose.layout.shelves

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

internal class VisibleItemsProvider(
    private val listState: LazyListState
) : () -> List<LazyListItemInfo> {
    override fun invoke(): List<LazyListItemInfo> {
        return listState.visibleItems(50f)
    }
}
