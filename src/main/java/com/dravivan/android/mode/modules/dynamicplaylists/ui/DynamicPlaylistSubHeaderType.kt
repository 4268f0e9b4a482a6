/*
 * Enumerates two sub-header kinds, FAVORITES and RECENT, with no further data attached.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.ui

enum class DynamicPlaylistSubHeaderType {
    FAVORITES,
    RECENT
}
