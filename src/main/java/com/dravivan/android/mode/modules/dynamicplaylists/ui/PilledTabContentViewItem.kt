/*
 * One sub-header's tiles and display options, defaulting to empty text or false; the holder shows
 * at most two tiles.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.ui

import com.dravivan.android.core.common.widget.content.models.ContentTileModule

data class PilledTabContentViewItem(
    val contentTileItems: List<ContentTileModule.ContentTileItem>,
    val name: String = "",
    val showToolTip: Boolean = false,
    val toolTipText: String = "",
    val accessibilityHint: String = "",
    val shouldRequestFocus: Boolean = false
)
