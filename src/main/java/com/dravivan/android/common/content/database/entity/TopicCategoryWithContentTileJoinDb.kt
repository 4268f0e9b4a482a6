/*
 * Pairs one category id with one tile id, so each link needs its own instance.
 */
package com.dravivan.android.common.content.database.entity

import com.dravivan.android.core.interfaces.RoomModel

data class TopicCategoryWithContentTileJoinDb(
    val topicCategoryId: Int,
    val contentTileId: String,
) : RoomModel
