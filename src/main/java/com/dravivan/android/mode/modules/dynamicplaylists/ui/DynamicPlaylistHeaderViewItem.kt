/*
 * Wraps a single header title as module content for display.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.ui

import com.dravivan.android.mode.modules.ModeModuleContentModel

data class DynamicPlaylistHeaderViewItem(val headerTitle: String) : ModeModuleContentModel
