/*
 * Maps stored collection rows to domain objects and hands every tile conversion to the injected
 * ContentTileDomainMapper, so tile fields are mapped in one place. One overload builds a whole
 * tiles module, and the other maps a single tile and stamps its position in the collection.
 */
package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.common.content.primavista.model.CollectionContentTilesModule
import com.dravivan.android.contentinfo.collectioncontent.room.entity.CollectionContentWithContentTiles
import com.dravivan.android.contentinfo.collectioncontent.room.entity.ContentTileWithCollectionDetailsDb
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType

/**
 *  This mapper is used to map objects from [CollectionContentWithContentTiles] and  [ContentTileWithCollectionDetailsDb].
 */
class CollectionContentMapper(private val contentTileDomainMapper: ContentTileDomainMapper) {

    /**
     * The stored contentId goes through toInt, and the interface type text is parsed with
     * ContentInterfaceType.fromString. Tiles keep the order of contentTiles, and an empty list
     * gives a module with no tiles.
     */
    fun toDomainObject(collectionContentWithContentTiles: CollectionContentWithContentTiles): CollectionContentTilesModule {
        return CollectionContentTilesModule(
            id = collectionContentWithContentTiles.collectionContentModule.id,
            contentId = collectionContentWithContentTiles.collectionContentModule.contentId.toInt(),
            contentTiles = collectionContentWithContentTiles.contentTiles.map {
                contentTileDomainMapper.toDomainObject(it)
            },
            contentInterfaceType = ContentInterfaceType.fromString(collectionContentWithContentTiles.collectionContentModule.interfaceType)
        )
    }

    /**
     * The delegated mapper does not set contentPosition, so the copy adds tileIndexInCollection
     * afterwards. For example, a tile stored at index 3 comes back with contentPosition 3.
     */
    fun toDomainObject(contentTileWithCollectionDetailsDb: ContentTileWithCollectionDetailsDb): ContentTile {
        return contentTileDomainMapper.toDomainObject(contentTileWithCollectionDetailsDb.contentTileDb)
            .copy(contentPosition = contentTileWithCollectionDetailsDb.tileIndexInCollection)
    }
}
