/*
 * Derives scroll state from a LazyListState: a top app bar elevation that grows with scrolling,
 * and whether the last item is fully shown.
 */
package com.dravivan.android.core.common.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.dp
import androidx.compose.material.AppBarDefaults

val LazyListState.topAppBarElevation: Float
    get() {
        // The pixel offset is read as a dp count and capped, so offset 3 gives 3 and larger
        // offsets give the default elevation.
        return if (this.firstVisibleItemIndex == 0) {
            this.firstVisibleItemScrollOffset.dp
                .coerceAtMost(AppBarDefaults.TopAppBarElevation).value
        } else {
            AppBarDefaults.TopAppBarElevation.value
        }
    }

fun LazyListState.isScrolledToEnd(): Boolean {
    val lastItem = layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
    val viewportHeight = layoutInfo.viewportEndOffset

    // True only when the final item's bottom edge, offset plus size, lies within the viewport end.
    return lastItem.index == layoutInfo.totalItemsCount - 1 &&
        lastItem.offset <= viewportHeight - lastItem.size
}
