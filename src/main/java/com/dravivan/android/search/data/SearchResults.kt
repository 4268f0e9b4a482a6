package com.dravivan.android.search.data

import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.contentinfo.room.entity.ContentTileDb

/**
 * What one search gives the search screen: the content tiles in the service's order, the
 * watchword type of the query (empty when it is none) and the assessment to offer first, if any.
 * A watchword query shows the medical disclaimer above its results.
 */
data class SearchResults(
    val contentTiles: List<ContentTileDb>,
    val watchwordType: String,
    val assessment: Assessment?,
) {
    val hasDisclaimer: Boolean get() = watchwordType.isNotEmpty()

    /** An assessment offered with the results, shown as a content tile. */
    data class Assessment(val contentTile: ContentTile)
}
