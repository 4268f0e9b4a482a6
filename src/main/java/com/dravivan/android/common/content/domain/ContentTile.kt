/*
 * Holds a serializable content tile that can be paged and converted into a ContentTileDb row for
 * storage. toDatabaseObject copies each field across, and the list extension at the end applies it
 * to every element. default() builds a placeholder tile filled with empty values.
 */
package com.dravivan.android.common.content.domain

import com.dravivan.android.common.content.network.ContentTag
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.core.common.pagination.domain.PagingItem
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization treats properties that have defaults, such as recommendationSource through
 * progressStatus, as optional when decoding.
 */
@Serializable
data class ContentTile(
    override val id: String,
    val slug: String?,
    val title: String,
    val i18nSrcTitle: String,
    val contentType: String,
    val contentTypeDisplayValue: String,
    val trackingName: String?,
    val ordinalNumber: Int,
    val bodyText: String,
    val subtext: String,
    val imageMediaId: String,
    val headerImageMediaId: String,
    val contentId: String,
    val isSubscriberContent: Boolean,
    val isFreeToTry: Boolean,
    val labelColorTheme: String,
    val primaryColor: String,
    val secondaryColor: String,
    val tertiaryColor: String,
    val patternMediaId: String?,
    val location: String?,
    val contentInfoScreenTheme: String?,
    val subtextSecondary: String,
    val entityId: String?,
    val tags: List<ContentTag>?,
    val recommendationSource: String? = null,
    val collectionId: String? = null,
    val contentPosition: Int? = null,
    val progressStatus: ProgressStatus? = null,
) : InterfaceDomain, PagingItem {
    /**
     * Nullable location, contentInfoScreenTheme, entityId, recommendationSource and collectionId
     * are stored as empty strings, so null does not survive the round trip. type is
     * always empty here, and contentPosition is not stored.
     */
    override fun toDatabaseObject(): ContentTileDb {
        // slug, trackingName, patternMediaId and tags are passed through unchanged, so their nulls
        // are kept, unlike the fields wrapped in orEmpty.
        return ContentTileDb(
            id = id,
            slug = slug,
            type = "",
            title = title,
            i18nSrcTitle = i18nSrcTitle,
            contentType = contentType,
            contentTypeDisplayValue = contentTypeDisplayValue,
            trackingName = trackingName,
            ordinalNumber = ordinalNumber,
            bodyText = bodyText,
            subtext = subtext,
            imageMediaId = imageMediaId,
            headerImageMediaId = headerImageMediaId,
            contentId = contentId,
            isSubscriberContent = isSubscriberContent,
            isFreeToTry = isFreeToTry,
            labelColorTheme = labelColorTheme,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            tertiaryColor = tertiaryColor,
            patternMediaId = patternMediaId,
            location = location.orEmpty(),
            contentInfoScreenTheme = contentInfoScreenTheme.orEmpty(),
            subtextSecondary = subtextSecondary,
            entityId = entityId.orEmpty(),
            tags = tags,
            recommendationSource = recommendationSource.orEmpty(),
            collectionId = collectionId.orEmpty(),
            progressStatus = progressStatus,
        )
    }

    companion object {
        /**
         * Arguments are positional and mostly Strings, so reordering or inserting constructor
         * parameters would silently shift these values into other fields. tags gets a one-element
         * list holding a ContentTag of four empty strings, not an empty list. contentPosition and
         * progressStatus are null.
         */
        fun default(): ContentTile = ContentTile("", "", "", "", "", "", "", 0, "", "", "", "", "", false, false, "", "", "", "", "", "", "", "", "", listOf(ContentTag("", "", "","")),  "", "",null,null)
    }

    /**
     * kotlinx serialization encodes enum constants by name, so renaming a constant changes the
     * serialized form.
     */
    enum class ProgressStatus {
        COMPLETED,
        IN_PROGRESS,
        NOT_STARTED,
    }
}

/**
 * Keeps the input order, and an empty list yields an empty list.
 */
fun List<ContentTile>.toDatabaseObjects(): List<ContentTileDb> = map { it.toDatabaseObject() }
