package com.dravivan.android.mode.modules.dynamicplaylists.ui

/**
 * A row of a dynamic playlist section: its header, a content item or the inline upsell.
 */
interface DynamicPlaylistViewItem
