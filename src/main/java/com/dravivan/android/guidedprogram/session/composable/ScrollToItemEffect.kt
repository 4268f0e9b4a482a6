/*
 * Effect block that animates listState to the stored position when run. The coroutine scope it
 * receives is not used.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToItemEffect(
    private val listState: LazyListState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        listState.animateScrollToItem(index)
    }
}
