/*
 * Same callbacks as the column handler minus play, so only tile taps and views get reported.
 */
package com.dravivan.android.core.common.widget.content.row

import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem

interface ContentRowTileHandler {

    fun onTileClicked(contentTileViewItem: ContentTileViewItem)

    fun onContentTileItemViewed(contentTileViewItem: ContentTileViewItem)
}
