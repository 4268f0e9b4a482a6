package com.dravivan.android.contentinfo.collectioncontent

import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.widget.content.ContentTileView
import com.dravivan.android.core.common.widget.content.models.ContentTileModule

/**
 * Turns the tiles of a collection (or of related content) into the items the screen lists: rows
 * while the podcast list view is on, else columns, with small images for a large system font.
 */
class CollectionContentModuleHelper(
    private val podcastExperimentHelper: PodcastExperimentHelper,
    stringProvider: StringProvider
) {

    fun viewMode(systemFont: DynamicFontManager.SystemFont?): ContentTileView.ViewMode = when {
        podcastExperimentHelper.isPodcastListViewEnabled() -> ContentTileView.ViewMode.ROW
        systemFont == DynamicFontManager.SystemFont.LARGE -> ContentTileView.ViewMode.COLUMN_SMALL_IMAGE
        else -> ContentTileView.ViewMode.COLUMN
    }

    fun toContentTileItem(
        contentTile: ContentTile,
        contentTileMapper: ContentTileMapper,
        isDarkMode: Boolean,
        systemFont: DynamicFontManager.SystemFont?,
        position: Int
    ): ContentTileModule.ContentTileItem = ContentTileModule.ContentTileItem(
        contentTileMapper.toContentTileViewItem(
            contentTile,
            isDarkMode,
            viewMode(systemFont),
            contentPosition = position
        )
    )
}
