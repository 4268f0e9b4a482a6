package com.dravivan.android.mode.modules.collections.data.remote.models

import com.dravivan.android.common.content.network.ContentTag
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a tile can be built with no arguments and
 * any value left unset stays null. Readers must handle null for each field, including the
 * subscriberContent and freeToTry flags. Some property names differ from their SerializedName strings in
 * case, as contentID does from "contentId".
 */
data class CollectionContentTileNetwork(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("contentId") val contentID: Int? = null,
    @field:SerializedName("slug") val slug: String? = null,
    @field:SerializedName("entityId") val entityID: Int? = null,
    @field:SerializedName("contentType") val contentType: String? = null,
    @field:SerializedName("contentTypeDisplayValue") val contentTypeDisplayValue: String? = null,
    @field:SerializedName("trackingName") val trackingName: String? = null,
    @field:SerializedName("labelColorTheme") val labelColorTheme: String? = null,
    @field:SerializedName("location") val location: String? = null,
    @field:SerializedName("ordinalNumber") val ordinalNumber: Int? = null,
    @field:SerializedName("contentInfoScreenTheme") val contentInfoScreenTheme: String? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("i18NSrcTitle") val i18NSrcTitle: String? = null,
    @field:SerializedName("bodyText") val bodyText: String? = null,
    @field:SerializedName("subtext") val subtext: String? = null,
    @field:SerializedName("subtextSecondary") val subtextSecondary: String? = null,
    @field:SerializedName("imageMediaId") val imageMediaID: Int? = null,
    @field:SerializedName("headerImageMediaId") val headerImageMediaID: Int? = null,
    @field:SerializedName("subscriberContent") val subscriberContent: Boolean? = null,
    @field:SerializedName("freeToTry") val freeToTry: Boolean? = null,
    @field:SerializedName("primaryColor") val primaryColor: String? = null,
    @field:SerializedName("secondaryColor") val secondaryColor: String? = null,
    @field:SerializedName("tertiaryColor") val tertiaryColor: String? = null,
    @field:SerializedName("patternMediaId") val patternMediaID: Int? = null,
    @field:SerializedName("tags") val tags: List<ContentTag>? = null,
    @field:SerializedName("recommendationSource") val recommendationSource: String? = null
)
