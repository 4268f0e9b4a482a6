package com.dravivan.android.mode.modules.dynamicplaylists.data

import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.mode.modules.dynamicplaylists.ui.TabbedContentMapper
import com.dravivan.android.mode.modules.tabbedcontent.domain.TabbedContentModuleRepository

/**
 * Builds the favorites/recent module from tabbed content data.
 */
class DynamicPlaylistFavoritesRecentRepository(
    private val tabbedContentModuleRepository: TabbedContentModuleRepository,
    private val tabbedContentMapper: TabbedContentMapper,
    private val contentTileMapper: ContentTileMapper
) : ModeModuleRepository {

    override suspend fun getData(
        slug: String?,
        url: String?,
        modeId: String?,
        modeName: String?,
        collectionIndex: Int
    ): ModeItem {
        val modeItem = tabbedContentModuleRepository.getTabbedContentData(
            slug,
            url
        )
        // Each entry is turned into a content tile view item by the lambda passed here.
        return tabbedContentMapper.toFavoritesRecentContentModule(
            modeItem
        ) { contentTileMapper.toContentTileViewItem(it) }
    }

    /**
     * With no data, this yields an Empty item with no content.
     */
    override suspend fun getEmpty(): ModeItem {
        return ModeItem.Empty(null)
    }
}
