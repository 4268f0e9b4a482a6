package com.dravivan.android.contentinfo.techniques.room.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.dravivan.android.contentinfo.room.entity.ContentInfoTechniquesModuleDb
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.core.common.content.primavista.InterfaceEntity

/**
 * Represents a [ContentInfoTechniquesModuleDb] with a list of [ContentTileDb].
 */
class RelatedTechniquesWithContentTiles(
    @Embedded
    val contentInfoTechniquesModuleDb: ContentInfoTechniquesModuleDb,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = RelatedTechniquesTilesCrossRef::class,
            parentColumn = "relatedTechniquesModuleId",
            entityColumn = "contentTileId"
        )
    )
    val contentTiles: List<ContentTileDb>,
) : InterfaceEntity
