/*
 * Turns the tiles already present in a collection interface into list items served as one fixed
 * page. The collection list then shows exactly these tiles and loads no further pages.
 */
package com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory

import androidx.paging.PagingData
import com.dravivan.android.common.content.primavista.model.CollectionContentTilesModule
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.contentinfo.PaginatedContentModel
import com.dravivan.android.contentinfo.collectioncontent.CollectionContentModuleHelper
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import kotlinx.coroutines.flow.flowOf

/**
 * The tiles of a collection, or of related content, as one page of the collection list; the
 * skeleton's collection module becomes that list. originalInterfaceType is the type the locator
 * was asked for last.
 */
class CollectionContentModuleFactory(
    val contentTileMapper: ContentTileMapper,
    val state: ContentInfoState,
    private val collectionContentHelper: CollectionContentModuleHelper
) : ContentModuleFactory() {

    /**
     * Defaults to the collection list type until a caller sets it.
     */
    var originalInterfaceType: ContentInterfaceType = ContentInterfaceType.ContentInfoCollectionContentList

    override suspend fun create(interfaceData: InterfaceDomain): ContentModuleInfo {
        val tilesModule = interfaceData as CollectionContentTilesModule
        // Each tile keeps its position as its index, so the first tile gets 0 and the fifth gets
        // 4. The theme and font are read from the state once, at this call.
        val items = tilesModule.contentTiles.mapIndexed { index, tile ->
            collectionContentHelper.toContentTileItem(tile, contentTileMapper, state.darkModeEnabled, state.systemFont, index)
        }
        // PagingData.from makes a single static page, and flowOf emits it once.
        val model = PaginatedContentModel(flowOf(PagingData.from(items)))
        return ContentModuleInfo(ContentModuleConfig()) { module ->
            ContentModule.PaginatedCollectionContentModule(model, module.interfaceDescriptor)
        }
    }
}
