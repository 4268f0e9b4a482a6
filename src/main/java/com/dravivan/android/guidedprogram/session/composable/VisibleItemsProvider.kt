/*
 * On each call, reads the items the lazy list currently has on screen from its latest layout info.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

internal class VisibleItemsProvider(
    private val listState: LazyListState,
) : () -> List<LazyListItemInfo> {
    override fun invoke() = listState.layoutInfo.visibleItemsInfo
}
