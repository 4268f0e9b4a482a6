package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.contentinfo.room.entity.ContentTileDb

class ContentTileDomainMapper {
    /**
     * Copies the stored tile field for field. No nulls are
     * defaulted, so any null in the entity reaches the domain tile. tileIndexInCollection is never
     * set here, so a caller that needs a collection position adds it afterwards with copy, as
     * CollectionContentMapper does.
     */
    fun toDomainObject(contentTileDb: ContentTileDb) =
        ContentTile(
            id = contentTileDb.id,
            slug = contentTileDb.slug,
            title = contentTileDb.title,
            i18nSrcTitle = contentTileDb.i18nSrcTitle,
            contentType = contentTileDb.contentType,
            contentTypeDisplayValue = contentTileDb.contentTypeDisplayValue,
            trackingName = contentTileDb.trackingName,
            ordinalNumber = contentTileDb.ordinalNumber,
            bodyText = contentTileDb.bodyText,
            subtext = contentTileDb.subtext,
            imageMediaId = contentTileDb.imageMediaId,
            headerImageMediaId = contentTileDb.headerImageMediaId,
            contentId = contentTileDb.contentId,
            isSubscriberContent = contentTileDb.isSubscriberContent,
            isFreeToTry = contentTileDb.isFreeToTry,
            labelColorTheme = contentTileDb.labelColorTheme,
            primaryColor = contentTileDb.primaryColor,
            secondaryColor = contentTileDb.secondaryColor,
            tertiaryColor = contentTileDb.tertiaryColor,
            patternMediaId = contentTileDb.patternMediaId,
            location = contentTileDb.location,
            contentInfoScreenTheme = contentTileDb.contentInfoScreenTheme,
            subtextSecondary = contentTileDb.subtextSecondary,
            entityId = contentTileDb.entityId,
            tags = contentTileDb.tags,
            recommendationSource = contentTileDb.recommendationSource,
            collectionId = contentTileDb.collectionId,
            progressStatus = contentTileDb.progressStatus)
}
