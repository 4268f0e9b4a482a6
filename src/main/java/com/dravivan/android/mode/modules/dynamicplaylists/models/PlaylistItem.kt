/*
 * Holds one playlist entry for display and maps it to a database item. Identity and display fields
 * are fixed at construction. videoUrl, wakeupTile, contentTile, recommendationSource and shareable
 * are var and can change after the item is built.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.models

import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionItemDb
import com.dravivan.android.mode.modules.wakeup.data.WakeUp

/**
 * As a data class with var fields, equals and hashCode include the mutable values, so changing
 * them after using an item as a set element or map key changes its hash.
 */
data class PlaylistItem(
    val id: String,
    val sectionId: String,
    val title: String,
    val iconCategory: String,
    val itemCategoryDisplayValue: String,
    val duration: String,
    val thumbnailImageId: Int?,
    val thumbnailVideoId: Int?,
    val deeplink: String,
    val isSubscriberContent: Boolean,
    val isCompleted: Boolean = false,
    var videoUrl: String = "",
    var wakeupTile: WakeUp? = null,
    var contentTile: ContentTile?,
    var recommendationSource: String = "",
    var shareable: Boolean = false,
) : DatabaseMapper<DynamicPlaylistSectionItemDb> {
    /**
     * videoUrl, wakeupTile and recommendationSource are not written here; only the fields listed below
     * reach the database object. A null contentTile gives a null content.
     */
    override fun toDatabaseObject(): DynamicPlaylistSectionItemDb {
        // Fields are read when this is called, so changes to contentTile or shareable made before
        // the call are what get stored.
        return DynamicPlaylistSectionItemDb(
            id = id,
            sectionId = sectionId,
            title = title,
            iconCategory = iconCategory,
            itemCategoryDisplayValue = itemCategoryDisplayValue,
            duration = duration,
            thumbnailImageId = thumbnailImageId,
            thumbnailVideoId = thumbnailVideoId,
            deeplink = deeplink,
            isCompleted = isCompleted,
            isSubscriberContent = isSubscriberContent,
            content = contentTile?.toDatabaseObject(),
            shareable = shareable
        )
    }
}
