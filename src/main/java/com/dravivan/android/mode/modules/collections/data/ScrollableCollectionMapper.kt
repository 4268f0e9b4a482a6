/*
 * Builds the module's single view item from stored collections. Each collection becomes a section
 * titled by its body, and each tile becomes an item that carries its position, the module id, edge
 * flags and a lock flag computed against the content repository.
 */
package com.dravivan.android.mode.modules.collections.data

import android.content.res.Resources
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.mode.modules.collections.data.room.models.CollectionModuleDb
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionItem
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionSectionViewItem
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionViewItem

/**
 * Stored collections to the module's sections: one section a collection, its tiles in stored
 * order, each locked when the content is paywalled for the user.
 */
class ScrollableCollectionMapper(
    private val contentRepository: ContentRepository,
    resources: Resources
) {
    /**
     * Every item of every section gets the same moduleId and the same collectionIndex, which is
     * the module index passed in, not the section's own position. Positions restart at 0 in each
     * section: three tiles get positions 0, 1 and 2, with the first flagged isFirstItem and the
     * third flagged isLastItem. A section with one tile has both flags true, and a collection with
     * no tiles gives an empty section. A tile that is free to try is never locked; any other tile
     * is locked only when the repository reports its content as paywalled for its subscriber flag
     * and id.
     */
    fun toViewItem(collections: List<CollectionModuleDb>, moduleId: String, collectionIndex: Int) =
        ScrollableCollectionViewItem(
            collections.map { collection ->
                ScrollableCollectionSectionViewItem(
                    collection.body.collectionTitle,
                    collection.contentTiles.mapIndexed { position, tile ->
                        ScrollableCollectionItem(
                            moduleId = moduleId,
                            contentId = tile.contentID,
                            contentPosition = position,
                            collectionIndex = collectionIndex,
                            slug = tile.slug,
                            entityId = tile.entityID,
                            contentType = tile.contentType,
                            contentTypeDisplayValue = tile.contentTypeDisplayValue,
                            trackingName = tile.trackingName,
                            labelColorTheme = tile.labelColorTheme,
                            location = tile.location,
                            ordinalNumber = tile.ordinalNumber,
                            contentInfoScreenTheme = tile.contentInfoScreenTheme,
                            title = tile.title,
                            i18NSrcTitle = tile.i18NSrcTitle,
                            description = tile.subtext,
                            bodyText = tile.bodyText,
                            subtext = tile.subtext,
                            subtextSecondary = tile.subtextSecondary,
                            imageMediaId = tile.imageMediaID,
                            headerImageMediaId = tile.headerImageMediaID,
                            isSubscriberContent = tile.subscriberContent,
                            isFreeToTry = tile.freeToTry,
                            primaryColor = tile.primaryColor,
                            secondaryColor = tile.secondaryColor,
                            tertiaryColor = tile.tertiaryColor,
                            patternMediaId = tile.patternMediaID,
                            iconCategory = tile.contentType,
                            isFirstItem = position == 0,
                            isLastItem = position == collection.contentTiles.lastIndex,
                            isLocked = !tile.freeToTry && contentRepository.isContentPaywalled(
                                tile.subscriberContent, tile.contentID.toString(), false
                            ),
                            tags = tile.tags.map { it.label },
                            recommendationSource = tile.recommendationSource
                        )
                    }
                )
            }
        )
}
