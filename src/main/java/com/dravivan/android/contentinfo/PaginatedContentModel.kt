/*
 * Carries a flow of paging data; the default flow emits nothing.
 */
package com.dravivan.android.contentinfo

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

data class PaginatedContentModel<T : Any>(
    val pages: Flow<PagingData<T>> = flowOf()
)
