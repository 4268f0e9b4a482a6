/*
 * Converts the related-content tiles of one content item into a ContentInfoRelatedContentModule
 * database row, keeping each tile's id and content type.
 */
package com.dravivan.android.common.content.domain

import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.common.database.TypeId
import com.dravivan.android.contentinfo.relatedcontent.room.entity.ContentInfoRelatedContentModule

data class RelatedContentTiles(
    val id: String,
    val contentId: Int,
    val contentTiles: List<ContentTile>
) : DatabaseMapper<ContentInfoRelatedContentModule> {
    override fun toDatabaseObject(): ContentInfoRelatedContentModule {
        // Uses a fixed module-type literal, and contentId is stored as text, so 42 becomes "42".
        return ContentInfoRelatedContentModule(
            id, "contentInfoRelatedContentModule", contentId.toString(),
            contentTiles.map { TypeId(it.id, it.contentType) })
    }
}
