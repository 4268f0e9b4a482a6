/*
 * Holds the user's content tile items, an empty list by default.
 */
package com.dravivan.android.contentinfo

import com.dravivan.android.core.common.widget.content.models.ContentTileModule

data class TechniquesModel(
    val userContentTiles: List<ContentTileModule.ContentTileItem> = emptyList()
)
