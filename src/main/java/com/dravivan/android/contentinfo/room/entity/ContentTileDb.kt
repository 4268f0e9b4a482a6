package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.common.content.network.ContentTag
import com.dravivan.android.core.common.content.primavista.InterfaceEntity

/**
 * A stored content tile: one row of the ContentTile table, in the column order of ContentTileDao_Impl.
 */
data class ContentTileDb(
    val id: String,
    val slug: String?,
    val type: String,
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
    val location: String,
    val contentInfoScreenTheme: String,
    val subtextSecondary: String,
    val entityId: String,
    val tags: List<ContentTag>?,
    val recommendationSource: String,
    val collectionId: String,
    val progressStatus: ContentTile.ProgressStatus?
) : InterfaceEntity
