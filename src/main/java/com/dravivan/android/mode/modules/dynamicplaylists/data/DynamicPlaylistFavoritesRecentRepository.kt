/*
 * Builds the favorites and recent dynamic-playlist module for a layout entry. It fetches tabbed
 * content by the entry's slug and URL, passing a null URL as an empty string. The
 * TabbedContentMapper then turns the tabs into the module, and each tile is converted through
 * ContentTileMapper.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.mode.modules.dynamicplaylists.ui.TabbedContentMapper
import com.dravivan.android.mode.modules.tabbedcontent.domain.TabbedContentModuleRepository

class DynamicPlaylistFavoritesRecentRepository(
    private val tabbedContentModuleRepository: TabbedContentModuleRepository,
    private val tabbedContentMapper: TabbedContentMapper,
    private val contentTileMapper: ContentTileMapper
) : ModeModuleRepository {

    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule {
        val tabs = tabbedContentModuleRepository.getTabbedContentData(
            layoutEntity.slug,
            layoutEntity.url.orEmpty()
        )
        // `with` brings the mapper's toFavoritesRecentContentModule extension into scope on the
        // fetched tabs.
        return with(tabbedContentMapper) {
            // The lambda is the per-tile conversion the mapper applies while building the module.
            tabs.toFavoritesRecentContentModule { contentTileMapper.toContentTileViewItem(it) }
        }
    }

    /**
     * With no data, this yields a module with no content.
     */
    override suspend fun getEmptyModule(): ModeModule {
        return ModeModule.DynamicPlaylistFavoritesRecentModule(null)
    }
}
