/*
 * Builds a ContentInfoTechniquesModule database row from the technique tiles related to one
 * content item, reducing each tile to a TypeId pair.
 */
package com.dravivan.android.common.content.domain

import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.common.database.TypeId
import com.dravivan.android.contentinfo.techniques.room.entity.ContentInfoTechniquesModule

data class RelatedTechniques(
    val id: String,
    val contentId: Int,
    val contentTiles: List<ContentTile>
) : DatabaseMapper<ContentInfoTechniquesModule> {
    override fun toDatabaseObject(): ContentInfoTechniquesModule {
        // Only the type literal differs from the related-content mapping, and map keeps the tile
        // order.
        return ContentInfoTechniquesModule(
            id, "contentInfoTechniquesModule", contentId.toString(),
            contentTiles.map { TypeId(it.id, it.contentType) })
    }
}
