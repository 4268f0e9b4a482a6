/*
 * Immutable header data for a content item that also serves as a ContentTileSubtitleItem. As that
 * item it exposes formattedTitle as contentTitle, not title. episodeLinkDescription gives the
 * parent container title, or an empty string when there is no parent.
 */
package com.dravivan.android.contentinfo

import androidx.annotation.StringRes
import com.dravivan.android.common.content.primavista.model.ParentContainer
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType
import com.dravivan.android.core.common.widget.content.models.ContentTileSubtitleItem

data class HeaderModel(
    val contentId: String = "",
    val contentType: String = "",
    val trackingName: String = "",
    val description: String = "",
    val durationRange: String = "",
    val headerImageId: String = "",
    val saved: Boolean = false,
    val subtitle: String = "",
    val title: String = "",
    val i18nSrcTitle: String? = null,
    val formattedTitle: String = "",
    override val contentTileDisplayType: ContentTileDisplayType = ContentTileDisplayType.AUDIO,
    val showFavoriteIcon: Boolean = false,
    val isFavorite: Boolean = false,
    val shareable: Boolean = false,
    val slug: String = "",
    val showShareTooltip: Boolean = false,
    @StringRes val shareTooltipText: Int? = null,
    val parentContainer: ParentContainer? = null
) : ContentTileSubtitleItem {
    /**
     * Matches only when contentType holds exactly the enum constant's name, case included; the
     * default empty string matches no constant.
     */
    fun isContentType(type: ContentInfoSkeletonDb.ContentType) = contentType == type.name

    override val contentTitle: String  get() = formattedTitle

    val episodeLinkDescription get() = parentContainer?.title.orEmpty()
}
