/*
 * Holds one tile from the content-tile endpoints and converts it field by field into the domain
 * ContentTile. An extension maps a whole response list the same way.
 */
package com.dravivan.android.common.content.network

import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork
import com.google.gson.annotations.SerializedName

/**
 * A content tile as the content API sends it. Missing strings become empty, a missing ordinal
 * number 0 and missing flags false in the domain tile.
 */
data class ContentTileNetwork(
    @SerializedName("id") val id: String,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("i18nSrcTitle") val i18nSrcTitle: String? = null,
    @SerializedName("contentType") val contentType: String? = null,
    @SerializedName("contentTypeDisplayValue") val contentTypeDisplayValue: String? = null,
    @SerializedName("trackingName") val trackingName: String? = null,
    @SerializedName("ordinalNumber") val ordinalNumber: Int? = null,
    @SerializedName("bodyText") val bodyText: String? = null,
    @SerializedName("subtext") val subtext: String? = null,
    @SerializedName("imageMediaId") val imageMediaId: String? = null,
    @SerializedName("headerImageMediaId") val headerImageMediaId: String? = null,
    @SerializedName("contentId") val contentId: String? = null,
    @SerializedName("subscriberContent") val isSubscriberContent: Boolean? = null,
    @SerializedName("freeToTry") val isFreeToTry: Boolean? = null,
    @SerializedName("labelColorTheme") val labelColorTheme: String? = null,
    @SerializedName("primaryColor") val primaryColor: String? = null,
    @SerializedName("secondaryColor") val secondaryColor: String? = null,
    @SerializedName("tertiaryColor") val tertiaryColor: String? = null,
    @SerializedName("patternMediaId") val patternMediaId: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("contentInfoScreenTheme") val contentInfoScreenTheme: String? = null,
    @SerializedName("subtextSecondary") val subtextSecondary: String? = null,
    @SerializedName("entityId") val entityId: String? = null,
    @SerializedName("tags") val tags: List<ContentTag>? = null,
    @SerializedName("recommendationSource") val recommendationSource: String? = null,
    @SerializedName("collectionId") val collectionId: String? = null,
    @SerializedName("progressStatus") val progressStatus: ContentTile.ProgressStatus? = null
) : InterfaceNetwork {
    // Strings passed through orEmpty become "" when absent, while slug, trackingName,
    // patternMediaId, location, contentInfoScreenTheme, entityId, tags, recommendationSource,
    // collectionId and progressStatus stay null. For example, a tile with only id "x" maps to
    // title "", ordinalNumber 0, isFreeToTry false and slug null.
    override fun toDomainObject() = ContentTile(
        id = id,
        slug = slug,
        title = title.orEmpty(),
        i18nSrcTitle = i18nSrcTitle.orEmpty(),
        contentType = contentType.orEmpty(),
        contentTypeDisplayValue = contentTypeDisplayValue.orEmpty(),
        trackingName = trackingName,
        ordinalNumber = ordinalNumber ?: 0,
        bodyText = bodyText.orEmpty(),
        subtext = subtext.orEmpty(),
        imageMediaId = imageMediaId.orEmpty(),
        headerImageMediaId = headerImageMediaId.orEmpty(),
        contentId = contentId.orEmpty(),
        isSubscriberContent = isSubscriberContent ?: false,
        isFreeToTry = isFreeToTry ?: false,
        labelColorTheme = labelColorTheme.orEmpty(),
        primaryColor = primaryColor.orEmpty(),
        secondaryColor = secondaryColor.orEmpty(),
        tertiaryColor = tertiaryColor.orEmpty(),
        patternMediaId = patternMediaId,
        location = location,
        contentInfoScreenTheme = contentInfoScreenTheme,
        subtextSecondary = subtextSecondary.orEmpty(),
        entityId = entityId,
        tags = tags,
        recommendationSource = recommendationSource,
        collectionId = collectionId,
        progressStatus = progressStatus
    )
}

/**
 * Keeps the input order and size, so an empty list maps to an empty list.
 */
fun List<ContentTileNetwork>.toDomainObjects(): List<ContentTile> = map { it.toDomainObject() }
