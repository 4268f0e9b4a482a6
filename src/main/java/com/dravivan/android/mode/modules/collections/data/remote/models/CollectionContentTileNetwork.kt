package com.dravivan.android.mode.modules.collections.data.remote.models

import com.dravivan.android.common.content.network.ContentTag
import unnamed.bq6

/**
 * Every property is nullable and defaults to null, so a tile can be built with no arguments and
 * any value left unset stays null. Readers must handle null for each field, including the
 * subscriberContent and freeToTry flags. Some property names differ from their bq6 strings in
 * case, as contentID does from "contentId".
 */
data class CollectionContentTileNetwork(
    @field:bq6("id") val id: String? = null,
    @field:bq6("contentId") val contentID: Int? = null,
    @field:bq6("slug") val slug: String? = null,
    @field:bq6("entityId") val entityID: Int? = null,
    @field:bq6("contentType") val contentType: String? = null,
    @field:bq6("contentTypeDisplayValue") val contentTypeDisplayValue: String? = null,
    @field:bq6("trackingName") val trackingName: String? = null,
    @field:bq6("labelColorTheme") val labelColorTheme: String? = null,
    @field:bq6("location") val location: String? = null,
    @field:bq6("ordinalNumber") val ordinalNumber: Int? = null,
    @field:bq6("contentInfoScreenTheme") val contentInfoScreenTheme: String? = null,
    @field:bq6("title") val title: String? = null,
    @field:bq6("i18NSrcTitle") val i18NSrcTitle: String? = null,
    @field:bq6("bodyText") val bodyText: String? = null,
    @field:bq6("subtext") val subtext: String? = null,
    @field:bq6("subtextSecondary") val subtextSecondary: String? = null,
    @field:bq6("imageMediaId") val imageMediaID: Int? = null,
    @field:bq6("headerImageMediaId") val headerImageMediaID: Int? = null,
    @field:bq6("subscriberContent") val subscriberContent: Boolean? = null,
    @field:bq6("freeToTry") val freeToTry: Boolean? = null,
    @field:bq6("primaryColor") val primaryColor: String? = null,
    @field:bq6("secondaryColor") val secondaryColor: String? = null,
    @field:bq6("tertiaryColor") val tertiaryColor: String? = null,
    @field:bq6("patternMediaId") val patternMediaID: Int? = null,
    @field:bq6("tags") val tags: List<ContentTag>? = null,
    @field:bq6("recommendationSource") val recommendationSource: String? = null
)
