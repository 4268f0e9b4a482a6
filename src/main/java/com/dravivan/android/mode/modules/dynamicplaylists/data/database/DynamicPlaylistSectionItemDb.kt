package com.dravivan.android.mode.modules.dynamicplaylists.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.contentinfo.room.entity.ContentTileDb

/**
 * A stored item of a dynamic playlist section, with its completion state.
 */
@Entity(tableName = "DynamicPlaylistSectionItem")
data class DynamicPlaylistSectionItemDb(
    @PrimaryKey val id: String,
    val sectionId: String,
    val title: String,
    val iconCategory: String,
    val itemCategoryDisplayValue: String,
    val duration: String,
    val thumbnailImageId: Int?,
    val thumbnailVideoId: Int?,
    val deeplink: String,
    val isCompleted: Boolean,
    val isSubscriberContent: Boolean,
    val content: ContentTileDb?,
    val shareable: Boolean?
)
