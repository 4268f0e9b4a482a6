package com.dravivan.android.search.data

import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.search.SearchRepository

/**
 * Runs a search and fetches the content tiles of its results. The service answers with content
 * ids; their tiles come from the content repository and are put back in the service's order (a
 * tile the content service no longer has is left out). No caller shows where an assessment would
 * come from, so none is offered.
 */
class SearchResultsRepository(
    private val contentRepository: ContentRepository,
    private val searchRepository: SearchRepository,
) {

    suspend fun search(query: String): SearchResults {
        val response = searchRepository.getSearchResponse(query)
        val contentIds = response.results.orEmpty().map { it.contentId }
        // No ids: no tile request at all.
        val tiles = if (contentIds.isEmpty()) {
            emptyList()
        } else {
            val byContentId = contentRepository.coGetContentTiles(contentIds, null, null).associateBy { it.contentId }
            contentIds.mapNotNull { byContentId[it] }
        }
        return SearchResults(tiles, response.watchwordType.orEmpty(), null)
    }
}
