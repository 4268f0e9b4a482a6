/*
 * Maps each page of the paging stream into collection list items and wraps the mapped stream in
 * the collection list module. No media fetch follows.
 */
package com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory

import androidx.paging.PagingData
import androidx.paging.map
import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.contentinfo.PaginatedContentModel
import com.dravivan.android.contentinfo.collectioncontent.CollectionContentModuleHelper
import com.dravivan.android.core.common.pagination.domain.PagingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The collection list read page by page: each page's tiles become list items.
 */
class PaginatedCollectionContentModuleFactory(
    val contentTileMapper: ContentTileMapper,
    val state: ContentInfoState,
    private val collectionContentHelper: CollectionContentModuleHelper
) : PaginatedContentModuleFactory() {

    override fun create(pagingData: Flow<PagingData<PagingItem>>): ContentModuleInfo {
        // Each item is cast to ContentTile, so any other PagingItem throws when its page is
        // mapped. Every item gets index 0, and the theme and font are read from the state when
        // each page is mapped, not when create runs.
        val pages = pagingData.map { page ->
            page.map { item ->
                collectionContentHelper.toContentTileItem(
                    item as ContentTile, contentTileMapper, state.darkModeEnabled, state.systemFont, 0
                )
            }
        }
        val model = PaginatedContentModel(pages)
        return ContentModuleInfo(ContentModuleConfig()) { module ->
            ContentModule.PaginatedCollectionContentModule(model, module.interfaceDescriptor)
        }
    }
}
