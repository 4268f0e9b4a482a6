/*
 * Holds one collection-content module: an id, a numeric content id, an interface type and its list
 * of content tiles. The module acts as a storable domain object and as a page whose paging items
 * are its tiles. toDatabaseObject pairs a module row with the tiles converted by
 * toDatabaseObjects; the content id and interface type are turned into strings.
 */
package com.dravivan.android.common.content.primavista.model

import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.common.content.domain.toDatabaseObjects
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePage
import com.dravivan.android.contentinfo.collectioncontent.room.entity.CollectionContentWithContentTiles
import com.dravivan.android.contentinfo.collectioncontent.room.entity.ContentInfoCollectionContentModuleDb
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.core.common.pagination.domain.PagingItem

data class CollectionContentTilesModule(
    val id: String,
    val contentId: Int,
    val contentTiles: List<ContentTile>,
    val contentInterfaceType: ContentInterfaceType
) : InterfaceDomain, ContentInterfacePage {

    /**
     * Set once at construction to the same list reference as contentTiles, so paging walks exactly
     * the tiles that get stored.
     */
    override val items: List<PagingItem> = contentTiles

    override fun toDatabaseObject(): CollectionContentWithContentTiles {
        return CollectionContentWithContentTiles(
            ContentInfoCollectionContentModuleDb(
                id,
                contentId.toString(),
                contentInterfaceType.toString()
            ),
            contentTiles.toDatabaseObjects()
        )
    }
}
