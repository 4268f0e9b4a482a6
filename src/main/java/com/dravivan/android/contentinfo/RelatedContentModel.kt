/*
 * Holds a user's related content tiles with a mutable span count, which is two unless set.
 */
package com.dravivan.android.contentinfo

import com.dravivan.android.core.common.widget.content.models.ContentTileModule

private const val SPAN_COUNT_TWO = 2
data class RelatedContentModel(
    val userContentTiles: List<ContentTileModule.ContentTileItem> = listOf(),
    var spanCount: Int = SPAN_COUNT_TWO
)
