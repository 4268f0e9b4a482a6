package com.dravivan.android.contentinfo.techniques.room.entity

import androidx.room.Entity
import androidx.room.Index

/**
 * Represents the many-to-many relationship between [ContentInfoTechniquesModuleDb] and [ContentTileDb].
 * Many Techniques Modules can have many Content Tiles,
 *  and many Content Tiles can belong to many Techniques Modules.
 */
@Entity(
    primaryKeys = ["relatedTechniquesModuleId", "contentTileId"],
    indices = [Index(value = ["contentTileId"])]
)
/**
 * The composite key allows each module and tile pair only once. The contentTileId index serves
 * lookups starting from the tile side.
 */
data class RelatedTechniquesTilesCrossRef(
    val relatedTechniquesModuleId: String,
    val contentTileId: String,
)
