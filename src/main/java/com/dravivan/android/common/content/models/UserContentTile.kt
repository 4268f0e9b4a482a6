/*
 * Wraps a tile with optional UserContent and a paywall flag; isDarkTheme holds only for the exact
 * theme "DARK".
 */
package com.dravivan.android.common.content.models

import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.contentinfo.room.entity.UserContent

data class UserContentTile(
    val userContent: UserContent?,
    val contentTile: ContentTile,
    val isPaywalled: Boolean,
) {
    val isDarkTheme = contentTile.contentInfoScreenTheme == "DARK"
}
