/*
 * Builds the domain related-techniques module from a Room row that pairs a techniques module with
 * its content tiles. The module's id and content id come from the module entity, and each tile
 * goes through the injected `ContentTileDomainMapper`.
 */
package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.primavista.model.ContentInfoRelatedTechniquesModule
import com.dravivan.android.contentinfo.techniques.room.entity.RelatedTechniquesWithContentTiles

class RelatedTechniquesWithContentTilesMapper(
    private val contentTileMapper: ContentTileDomainMapper
) {

    /**
     * Tiles are mapped in their stored order, and a row with no tiles gives a module with an empty
     * tile list.
     */
    fun toDomainObject(relatedTechniquesWithContentTiles: RelatedTechniquesWithContentTiles) =
        ContentInfoRelatedTechniquesModule(
            id = relatedTechniquesWithContentTiles.contentInfoTechniquesModuleDb.id,
            contentId = relatedTechniquesWithContentTiles.contentInfoTechniquesModuleDb.contentId,
            contentTiles = relatedTechniquesWithContentTiles.contentTiles.map { contentTileMapper.toDomainObject(it) }
        )
}
