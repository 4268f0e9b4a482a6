/*
 * Holds the display data for one tile in a dynamic playlist section and derives two values once,
 * at construction: the tile display type, from iconCategory, and a lock icon resource, from
 * isLocked. The content tile widget reads it through ContentTileSubtitleItem.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.ui

import androidx.annotation.DrawableRes
import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType
import com.dravivan.android.core.common.widget.content.models.ContentTileSubtitleItem
import com.dravivan.android.mode.modules.wakeup.data.WakeUp

/**
 * The var fields can change after construction, and as data class properties they count in equals
 * and hashCode.
 */
data class DynamicPlaylistSectionItemViewItem(
    val id: String,
    val title: String,
    val titleContentDescription: String,
    val iconCategory: String,
    val itemCategoryDisplayValue: String,
    val duration: String,
    val thumbnailImageId: Int?,
    val thumbnailVideoId: Int?,
    val deeplink: String,
    val isFirstItem: Boolean = false,
    val isLastItem: Boolean = false,
    val isPlaylistLastItem: Boolean,
    @DrawableRes val cellImageResId: Int,
    val isSubscriberContent: Boolean,
    val videoUrl: String,
    val wakeUp: WakeUp?,
    val contentTile: ContentTile?,
    val isLocked: Boolean,
    val accessibilityStatus: String,
    var layoutResId: Int,
    val moduleName: String,
    val modulePosition: Int,
    val moduleSize: Int,
    val collectionIndex: Int,
    val contentPosition: Int,
    val recommendationSource: String,
    val collectionId: String,
    var showOptionsIcon: Boolean,
    var showOptionsTooltip: Boolean
) : DynamicPlaylistViewItem, ContentTileSubtitleItem {
    /**
     * Computed once; iconCategory is a val, so it stays consistent.
     */
    val contentIcon: ContentTileDisplayType =
        ContentTileDisplayType.fromIconCategory(iconCategory)
    override val contentTileDisplayType: ContentTileDisplayType
        get() = contentIcon

    /**
     * The tile's subtitle slot shows the category display value, not title.
     */
    override val contentTitle: String
        get() = itemCategoryDisplayValue

    @DrawableRes
    val lockDrawableRes: Int = if (isLocked) {
        R.drawable.ic_lock_16
    } else {
        0
    }

    companion object {
        const val ICON_CATEGORY_ASSESSMENT = "ASSESSMENT"
    }
}
