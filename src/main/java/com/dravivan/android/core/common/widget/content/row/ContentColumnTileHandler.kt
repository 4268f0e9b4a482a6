/*
 * Callbacks for events on a single ContentTileViewItem: its play action, a tap on the tile, and
 * the tile being viewed.
 */
package com.dravivan.android.core.common.widget.content.row

import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem

interface ContentColumnTileHandler {

    fun onPlayClicked(contentTileViewItem: ContentTileViewItem)

    fun onTileClicked(contentTileViewItem: ContentTileViewItem)

    fun onContentTileItemViewed(contentTileViewItem: ContentTileViewItem)
}
