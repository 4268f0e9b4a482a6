/*
 * Turns stored playlist records into domain models. A section record becomes a PlaylistSection,
 * and each of its item records goes through the item overload. Content tiles are handed to the
 * injected ContentTileDomainMapper.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data.mapper

import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionDb
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionItemDb
import com.dravivan.android.mode.modules.dynamicplaylists.models.PlaylistItem
import com.dravivan.android.mode.modules.dynamicplaylists.models.PlaylistSection

class DynamicPlaylistSectionMapper(private val contentTileDomainMapper: ContentTileDomainMapper) {
    /**
     * A null stored shareable flag becomes false. A missing content record gives a null
     * contentTile. wakeupTile is always null here, so wake-up tiles are never rebuilt from
     * storage.
     */
    fun toDomainObject(dynamicPlaylistSectionItemDb: DynamicPlaylistSectionItemDb): PlaylistItem {
        return with(dynamicPlaylistSectionItemDb) {
            PlaylistItem(
                id = id,
                sectionId = sectionId,
                title = title,
                iconCategory = iconCategory,
                itemCategoryDisplayValue = itemCategoryDisplayValue,
                duration = duration,
                thumbnailImageId = thumbnailImageId,
                thumbnailVideoId = thumbnailVideoId,
                deeplink = deeplink,
                isSubscriberContent = isSubscriberContent,
                shareable = shareable ?: false,
                isCompleted = isCompleted,
                wakeupTile = null,
                contentTile = content?.let { contentTileDomainMapper.toDomainObject(it) },
            )
        }
    }

    /**
     * Id and title come from the section body. Items keep the order of sectionItems, and an empty
     * list gives a section with no items.
     */
    fun toDomainObject(playlistSectionDb: DynamicPlaylistSectionDb): PlaylistSection {
        return with(playlistSectionDb) {
            PlaylistSection(
                id = playlistSectionDb.body.id,
                title = playlistSectionDb.body.title,
                playlistItems = playlistSectionDb.sectionItems.map {
                    // The element type is DynamicPlaylistSectionItemDb, so this calls the item
                    // overload above, not this method again.
                    toDomainObject(it)
                },
            )
        }
    }
}
