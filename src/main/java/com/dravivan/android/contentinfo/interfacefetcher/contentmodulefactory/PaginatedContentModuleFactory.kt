package com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory

import androidx.paging.PagingData
import com.dravivan.android.core.common.pagination.domain.PagingItem
import kotlinx.coroutines.flow.Flow

/**
 * Builds the refreshed module of a paged interface from its pages.
 */
abstract class PaginatedContentModuleFactory {
    abstract fun create(pagingData: Flow<PagingData<PagingItem>>): ContentModuleInfo
}
