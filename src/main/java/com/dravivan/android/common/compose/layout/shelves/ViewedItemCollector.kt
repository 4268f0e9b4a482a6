package com.dravivan.android.common.compose.layout.shelves

import androidx.compose.foundation.lazy.LazyListItemInfo
import com.dravivan.android.common.compose.layout.shelves.models.SessionItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each visible session item to onCardViewed. Emissions that fall outside the session
 * range are dropped.
 */
internal class ViewedItemCollector(
    private val items: List<SessionItem>,
    private val onCardViewed: (SessionItem) -> Unit
) : FlowCollector<LazyListItemInfo> {
    override suspend fun emit(value: LazyListItemInfo) {
        // The list starts with a spacer item, so session items sit one position further on
        if (value.index > 0 && value.index <= items.size) {
            // Example: with 3 items, index 1 reports items[0], while index 0 and index 4 are
            // ignored.
            onCardViewed(items[value.index - 1])
        }
    }
}
