package com.dravivan.android.mode.modules.dynamicplaylists.data.network

import com.dravivan.android.common.content.network.ContentTileNetwork
import com.dravivan.android.mode.modules.dynamicplaylists.models.PlaylistItem
import com.dravivan.android.mode.modules.wakeup.data.WakeUpNetwork
import unnamed.bq6

/**
 * The string in each bq6 annotation is the payload key for that field, so renaming a property does
 * not change what is parsed.
 */
data class DynamicPlaylistSectionItemNetwork(
    @bq6("id")
    val id: String,
    @bq6("title")
    val title: String,
    @bq6("subtitle")
    val subtitle: String,
    @bq6("iconCategory")
    val iconCategory: String,
    @bq6("itemCategoryDisplayValue")
    val itemCategoryDisplayValue: String,
    @bq6("duration")
    val duration: String,
    @bq6("thumbnailImageId")
    val thumbnailImageId: Int?,
    @bq6("thumbnailVideoId")
    val thumbnailVideoId: Int?,
    @bq6("deeplink")
    val deeplink: String,
    @bq6("wakeup")
    val wakeUp: WakeUpNetwork?,
    @bq6("content")
    val content: ContentTileNetwork?,
    @bq6("isSubscriberContent")
    val isSubscriberContent: Boolean,
    @bq6("recommendationSource")
    val recommendationSource: String,
    @bq6("shareable")
    val shareable: Boolean,
) {
    /**
     * The fetched payload has no completion state, so isCompleted is carried over from source (the
     * stored item with the same id) and is false when there is none. The unnamed arguments are
     * positional, so their order must follow the PlaylistItem constructor.
     */
    fun toDomainObject(
        sectionId: String,
        source: PlaylistItem? = null,
    ): PlaylistItem = PlaylistItem(
        id,
        sectionId,
        title,
        iconCategory,
        itemCategoryDisplayValue,
        duration,
        thumbnailImageId,
        thumbnailVideoId,
        deeplink,
        isSubscriberContent,
        source?.isCompleted ?: false,
        wakeupTile = wakeUp?.toDomainObject(),
        contentTile = content?.toDomainObject(),
        recommendationSource = recommendationSource,
        shareable = shareable,
    )
}
