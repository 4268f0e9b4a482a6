/*
 * Room row for the hero table, keyed by slug, so each slug holds at most one hero. Content and the
 * nullable topic are stored as their database objects.
 */
package com.dravivan.android.mode.modules.hero.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.common.content.database.entity.TopicDb
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.core.interfaces.RoomModel

@Entity(tableName = "hero")
data class HeroDb(
    @PrimaryKey
    val slug: String,
    val bannerTag: String,
    val subtitle: String,
    val content: ContentTileDb,
    val topic: TopicDb?,
    val recommendationSource: String?
) : RoomModel
