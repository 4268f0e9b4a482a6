package com.dravivan.android.topic.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.common.content.network.ContentTag

/**
 * A stored content tile of a topic shelf: one row of the TopicShelfContentTile table, tied to its
 * shelf by shelfId.
 */
@Entity(tableName = "TopicShelfContentTile")
data class ContentTileData(
    @PrimaryKey @ColumnInfo(name = "content_tile_id") val id: String,
    @ColumnInfo(name = "tile_collection_id") val shelfId: String,
    @ColumnInfo(name = "tile_contentId") val contentId: String,
    @ColumnInfo(name = "tile_slug") val slug: String,
    @ColumnInfo(name = "entityID") val entityId: String,
    val contentType: String?,
    val contentTypeDisplayValue: String?,
    val trackingName: String,
    val labelColorTheme: String?,
    val location: String,
    val ordinalNumber: Int?,
    val contentInfoScreenTheme: String,
    @ColumnInfo(name = "tile_title") val title: String?,
    @ColumnInfo(name = "tile_i18NSrcTitle") val i18NSrcTitle: String?,
    val bodyText: String?,
    val subtext: String?,
    val subtextSecondary: String?,
    @ColumnInfo(name = "imageMediaID") val imageMediaId: String,
    @ColumnInfo(name = "headerImageMediaID") val headerImageMediaId: String,
    val subscriberContent: Boolean?,
    val freeToTry: Boolean?,
    val primaryColor: String?,
    val secondaryColor: String?,
    val tertiaryColor: String?,
    @ColumnInfo(name = "patternMediaID") val patternMediaId: String,
    val tags: List<ContentTag>,
    val recommendationSource: String
)
