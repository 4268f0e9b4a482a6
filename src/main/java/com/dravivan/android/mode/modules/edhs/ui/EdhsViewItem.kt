/*
 * Wraps one content tile for a mode module with display fields, picks a locked or play button icon
 * from the tile's lock flag, and copies the tile's identifying and tracking fields into an
 * EdhsContentData.
 */
package com.dravivan.android.mode.modules.edhs.ui

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.mode.modules.ModeModuleContentModel
import unnamed.EdhsContentData

data class EdhsViewItem(
    val id: String,
    val moduleType: String,
    val subtitle: String,
    val content: ContentTileViewItem,
    var bannerLoading: Boolean,
    val modeId: String?,
    val modeName: String?,
    val isAccessibilityFontSize: Boolean
) : ModeModuleContentModel {

    /**
     * Evaluated once when the item is built, so a later change to the tile's lock state does not
     * update the icon.
     */
    val playDrawableRes: Int =
        if (content.isLocked) R.drawable.ic_edhs_locked_button else R.drawable.ic_edhs_play_button

    fun toEdhsContentData(): EdhsContentData {
        // Arguments are positional, so their order must match EdhsContentData's constructor
        // parameters.
        return EdhsContentData(
            content.contentId,
            content.contentPosition,
            content.collectionIndex,
            content.isLocked,
            content.trackingName,
            content.contentTags,
            content.contentSlug
        )
    }
}
