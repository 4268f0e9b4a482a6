package com.dravivan.android.mode.modules.dynamicplaylists.ui

/**
 * The rows of a dynamic playlist section module, as DynamicPlaylistSectionAdapter shows them.
 */
data class DynamicPlaylistSectionViewItem(val items: List<DynamicPlaylistViewItem>)
