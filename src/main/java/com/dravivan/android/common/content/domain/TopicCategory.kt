/*
 * Describes one category of a topic menu, with its position, layout type and content tiles, and
 * converts itself into a database entity pairing a category row with those tiles.
 */
package com.dravivan.android.common.content.domain

import com.dravivan.android.common.content.database.entity.TopicCategoryDb
import com.dravivan.android.common.content.database.entity.TopicCategoryWithContentTilesDb
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper

data class TopicCategory(
    val id: Int,
    val name: String,
    val topicMenuId: Int,
    val ordinalNumber: Int,
    val categoryType: Type,
    val contentTiles: List<ContentTileDb>,
    val trackingName: String
) : DatabaseMapper<TopicCategoryWithContentTilesDb> {

    /**
     * The tiles are already database entities and pass through as they are; categoryType is stored
     * by enum name, so renaming a constant changes what gets written.
     */
    override fun toDatabaseObject(): TopicCategoryWithContentTilesDb =
        TopicCategoryWithContentTilesDb(
            TopicCategoryDb(
                id = id,
                name = name,
                topicMenuId = topicMenuId,
                ordinalNumber = ordinalNumber,
                categoryType = categoryType.name,
                trackingName = trackingName
            ), contentTiles
        )

    enum class Type {
        STANDARD,
        CAROUSEL,
        STANDARD_NO_TITLE
    }
}
