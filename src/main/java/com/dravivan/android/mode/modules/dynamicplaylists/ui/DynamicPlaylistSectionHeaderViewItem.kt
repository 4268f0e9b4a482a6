/*
 * Holds one section title, shown with the section header layout.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.ui

data class DynamicPlaylistSectionHeaderViewItem(val title: String) : DynamicPlaylistViewItem
