/*
 * Parses one topic shelf and its content tiles from JSON and flattens them into database rows. The
 * result is a TopicShelfData for the shelf and one ContentTileData per tile, returned together as
 * ShelfWithContent. Every property is nullable with a null default, so sparse JSON parses without
 * failing, and toDatabaseObject supplies the fallbacks.
 */
package com.dravivan.android.topic.network

import com.dravivan.android.common.content.network.ContentTileNetwork
import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.topic.data.ContentTileData
import com.dravivan.android.topic.data.ShelfWithContent
import com.dravivan.android.topic.data.TopicShelfData
import com.google.gson.annotations.SerializedName

data class TopicShelfNetwork(
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("slug")
    private val slug: String? = null,
    @SerializedName("contentId")
    private val contentId: Int? = null,
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("i18NSrcTitle")
    private val i18NSrcTitle: String? = null,
    @SerializedName("contentTiles")
    private val contentTiles: List<ContentTileNetwork>? = null
) : DatabaseMapper<ShelfWithContent> {
    override fun toDatabaseObject(): ShelfWithContent {
        // Missing strings become "" and a missing contentId becomes -1, e.g. JSON holding only a
        // title yields id "", type "" and contentId -1.
        val topicShelf =
            TopicShelfData(
                id = id ?: "",
                slug = slug ?: "",
                type = type ?: "",
                contentId = contentId ?: -1,
                title = title ?: "",
                description = description ?: "",
                i18NSrcTitle = i18NSrcTitle ?: ""
            )

        // A null contentTiles list yields no tile rows, and filterNotNull drops JSON null entries,
        // so [tile, null] gives one row.
        val contentTilesData = (contentTiles ?: emptyList()).filterNotNull().map {
            // Each tile takes the shelf's id as shelfId, the only link back to its shelf, and a
            // shelf parsed without an id links its tiles under "". Only some tile fields get
            // fallbacks: strings become "" and tags become an empty list. Fields such as id,
            // title, the colors and the subscriber flags pass through exactly as
            // ContentTileNetwork holds them.
            ContentTileData(
                id = it.id,
                shelfId = id ?: "",
                contentId = it.contentId ?: "",
                slug = it.slug ?: "",
                entityId = it.entityId ?: "",
                contentType = it.contentType,
                contentTypeDisplayValue = it.contentTypeDisplayValue,
                trackingName = it.trackingName ?: "",
                labelColorTheme = it.labelColorTheme,
                location = it.location ?: "",
                ordinalNumber = it.ordinalNumber,
                contentInfoScreenTheme = it.contentInfoScreenTheme ?: "",
                title = it.title,
                i18NSrcTitle = it.i18nSrcTitle,
                bodyText = it.bodyText,
                subtext = it.subtext,
                subtextSecondary = it.subtextSecondary,
                imageMediaId = it.imageMediaId ?: "",
                headerImageMediaId = it.headerImageMediaId ?: "",
                subscriberContent = it.isSubscriberContent,
                freeToTry = it.isFreeToTry,
                primaryColor = it.primaryColor,
                secondaryColor = it.secondaryColor,
                tertiaryColor = it.tertiaryColor,
                patternMediaId = it.patternMediaId ?: "",
                tags = it.tags ?: listOf(),
                recommendationSource = it.recommendationSource ?: ""
            )
        }

        // Shelf and tiles are handed back as one pair for the caller to store, since nothing is
        // persisted here.
        return ShelfWithContent(
            topicShelf,
            contentTilesData
        )
    }
}
