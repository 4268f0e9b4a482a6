/*
 * Flattens a category-with-tiles relation into one TopicCategory that holds its content tiles.
 */
package com.dravivan.android.common.content.mapper

import com.dravivan.android.common.content.database.entity.TopicCategoryWithContentTilesDb
import com.dravivan.android.common.content.domain.TopicCategory

class TopicCategoryMapper {
    fun toDomainObject(from: TopicCategoryWithContentTilesDb): TopicCategory {
        // categoryType must name a TopicCategory.Type constant, because valueOf throws
        // IllegalArgumentException otherwise. The tiles are not converted, only sorted ascending
        // by ordinalNumber.
        return TopicCategory(
            id = from.topicCategory.id,
            name = from.topicCategory.name,
            topicMenuId = from.topicCategory.topicMenuId,
            ordinalNumber = from.topicCategory.ordinalNumber,
            categoryType = TopicCategory.Type.valueOf(from.topicCategory.categoryType),
            contentTiles = from.contentTiles.sortedBy { it.ordinalNumber },
            trackingName = from.topicCategory.trackingName,
        )
    }
}
