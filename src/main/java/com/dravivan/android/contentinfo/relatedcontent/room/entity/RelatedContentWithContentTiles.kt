/*
 * Room result that joins a related-content module to its tiles through
 * RelatedContentTilesCrossRef, and maps both into a RelatedContentTilesModule.
 */
package com.dravivan.android.contentinfo.relatedcontent.room.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.common.content.primavista.InterfaceEntity
import com.dravivan.android.common.content.primavista.model.RelatedContentTilesModule
import com.dravivan.android.contentinfo.room.entity.ContentTileDb

/**
 * Room fills contentTiles with tiles whose content_tile_id is found in junction rows whose
 * related_content_module_id equals this module's id.
 */
class RelatedContentWithContentTiles(
    @Embedded val relatedContentModule: ContentInfoRelatedContentModuleDb,

    @Relation(
        parentColumn = "id",
        entityColumn = "content_tile_id",
        associateBy = Junction(
            value = RelatedContentTilesCrossRef::class,
            parentColumn = "related_content_module_id"
        )
    )
    val contentTiles: List<ContentTileDb>
) : InterfaceEntity {
    /**
     * contentId must hold a decimal integer, for example "42" becomes 42, or toInt throws
     * NumberFormatException.
     */
    override fun toDomainObject(): RelatedContentTilesModule {
        return RelatedContentTilesModule(
            relatedContentModule.id,
            relatedContentModule.contentId.toInt(),
            contentTiles.toDomainObjects()
        )
    }
}
