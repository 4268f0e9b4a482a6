/*
 * Describes one playlist item as it arrives from the network and builds its domain PlaylistItem.
 * The section that holds the item passes in its own id and, when refreshing, the matching item
 * already held. Only completion state is carried over from that earlier item; everything else
 * comes from the payload. The subtitle is parsed but never copied into the domain object.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data.network

import com.dravivan.android.common.content.network.ContentTileNetwork
import com.dravivan.android.mode.modules.dynamicplaylists.models.PlaylistItem
import com.dravivan.android.mode.modules.wakeup.data.WakeUpNetwork
import com.google.gson.annotations.SerializedName

/**
 * The string in each SerializedName annotation is the payload key for that field, so renaming a property does
 * not change what is parsed.
 */
data class DynamicPlaylistSectionItemNetwork(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("iconCategory")
    val iconCategory: String,
    @SerializedName("itemCategoryDisplayValue")
    val itemCategoryDisplayValue: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("thumbnailImageId")
    val thumbnailImageId: Int?,
    @SerializedName("thumbnailVideoId")
    val thumbnailVideoId: Int?,
    @SerializedName("deeplink")
    val deeplink: String,
    @SerializedName("wakeup")
    val wakeUp: WakeUpNetwork?,
    @SerializedName("content")
    val content: ContentTileNetwork?,
    @SerializedName("isSubscriberContent")
    val isSubscriberContent: Boolean,
    @SerializedName("recommendationSource")
    val recommendationSource: String,
    @SerializedName("shareable")
    val shareable: Boolean,
) {
    /**
     * The first eleven arguments are positional and bind by order, so changing the order of
     * PlaylistItem's constructor parameters could quietly swap fields of the same type, such as
     * title and duration. isCompleted is the only value taken from source. Given an earlier item
     * with isCompleted true, the refreshed item stays completed. With no source, it is false.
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
