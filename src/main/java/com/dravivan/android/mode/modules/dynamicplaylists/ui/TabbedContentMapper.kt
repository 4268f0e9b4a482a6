/*
 * An extension on a list of tabs, callable only inside a TabbedContentMapper scope, looks up the
 * favorites and recent tabs by id. Each tab becomes a pill of view items built by the caller's
 * toViewItem.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.ui

import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.core.common.widget.content.models.ContentTileModule
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.tabbedcontent.domain.TabbedContent
import com.dravivan.android.mode.modules.tabbedcontent.ui.TabbedContentModelIds

/**
 * Turns the favorites and recent tabs of the tabbed content into the two pills of the
 * favorites/recent module; a missing tab gives an empty pill.
 */
class TabbedContentMapper {
    fun List<TabbedContent>.toFavoritesRecentContentModule(
        toViewItem: (ContentTile) -> ContentTileViewItem
    ): ModeModule.DynamicPlaylistFavoritesRecentModule {
        fun pill(id: TabbedContentModelIds): PilledTabContentViewItem {
            // find takes the first tab with a matching id. A later duplicate is ignored, and no
            // match gives null.
            val tab = find { it.id == id.id }
            // Tiles keep the tab's order, and each one is wrapped as a ContentTileItem.
            return PilledTabContentViewItem(
                contentTileItems = tab?.contentTiles.orEmpty().map { ContentTileModule.ContentTileItem(toViewItem(it)) },
                name = tab?.title.orEmpty(),
                toolTipText = tab?.emptyDescription.orEmpty()
            )
        }
        // Favorites are passed first and recent second.
        return ModeModule.DynamicPlaylistFavoritesRecentModule(
            PilledTabContentModel(pill(TabbedContentModelIds.FAVORITES), pill(TabbedContentModelIds.RECENT))
        )
    }
}
