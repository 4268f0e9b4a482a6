/*
 * Turns a list of visible item infos into a cold Flow that emits each one in list order.
 */
package com.dravivan.android.common.compose.layout.shelves

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

internal object VisibleItemsTransform {
    suspend operator fun invoke(items: List<LazyListItemInfo>): Flow<LazyListItemInfo> = items.asFlow()
}
