/*
 * Replaces each lazy-list item info it receives with that item's position and forwards the
 * position downstream.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

internal class IndexMappingCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(it: Any) {
        // Any value that is not a LazyListItemInfo makes this cast throw.
        downstream.emit((it as LazyListItemInfo).index)
    }
}
