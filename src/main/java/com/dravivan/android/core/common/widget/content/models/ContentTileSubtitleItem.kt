/*
 * Builds an accessible description that prefixes the content title with its localized display
 * type, when one exists and adds information.
 */
package com.dravivan.android.core.common.widget.content.models

import android.content.Context

interface ContentTileSubtitleItem {
    val contentTileDisplayType: ContentTileDisplayType?
    val contentTitle: String

    fun getContentTypeDescription(context: Context): String {
        var tileDescription = this.contentTitle
        this.contentTileDisplayType?.let { tileDisplayType ->
            val contentType = context.getString(tileDisplayType.localizedString)?.let {
                // The prefix is dropped when it is empty, when the title is blank, or when it
                // equals the title ignoring case. For example, type "Podcast" with title " News "
                // gives "Podcast, News", while title "podcast" stays "podcast" untrimmed.
                if (it.isEmpty() || tileDescription.isBlank() || tileDescription.equals(it, ignoreCase = true)) {
                    return@let null
                }
                return@let it
            }
            contentType?.let { tileType ->
                tileDescription = "$tileType, ${tileDescription.trim()}"
            }
        }
        return tileDescription
    }
}
