/*
 * Holds the header data for one content item, with empty, false or null defaults, and feeds shared
 * tile widgets through ContentTileSubtitleItem.
 */
package com.dravivan.android.contentinfo

import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType
import com.dravivan.android.core.common.widget.content.models.ContentTileSubtitleItem

data class MinimalHeaderModel(
    val contentId: String = "",
    val contentType: String = "",
    val description: String = "",
    val saved: Boolean = false,
    val subtitle: String = "",
    val title: String = "",
    val i18nSrcTitle: String? = null,
    val formattedTitle: String = "",
    override val contentTileDisplayType: ContentTileDisplayType = ContentTileDisplayType.AUDIO,
    val showFavoriteIcon: Boolean = false,
    val isFavorite: Boolean = false
) : ContentTileSubtitleItem {
    /**
     * Tile widgets show formattedTitle rather than title, so the two may differ.
     */
    override val contentTitle: String
        get() = formattedTitle

    /**
     * Compares against the enum constant's name, so a contentType in any other case or spelling
     * never matches.
     */
    fun isContentType(type: ContentInfoSkeletonDb.ContentType) = contentType == type.name
}
