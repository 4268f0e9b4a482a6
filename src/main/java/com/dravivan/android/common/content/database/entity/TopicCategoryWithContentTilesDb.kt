package com.dravivan.android.common.content.database.entity

import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.core.interfaces.RoomModel

/**
 * A stored topic category with the content tiles joined to it through TopicCategoryWithContentTileJoinDb.
 */
data class TopicCategoryWithContentTilesDb(
    val topicCategory: TopicCategoryDb,
    val contentTiles: List<ContentTileDb>
) : RoomModel
