/*
 * Chooses one of three search API calls based on SearchManager. Every call sends the comma-joined
 * list of content types, with the filtered types left out.
 */
package com.dravivan.android.common.search

import com.dravivan.android.common.search.models.SearchResponse
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb.ContentType

class SearchRemoteDataSource(
    private val searchApi: SearchApi,
    private val searchManager: SearchManager
) {
    companion object {
        private const val FUZZY_SEARCH_VARIANT = "fuzzy-search"
    }

    private fun getSupportedContent(): String {
        // Content types appear in enum declaration order with no spaces. For example, if the
        // values were X, EDHS, Y, the result would be "X,Y".
        return ContentType.values()
            .filterNot { contentType -> isFilteredContent(contentType) }
            .joinToString(",")
    }

    private fun isFilteredContent(contentType: ContentType): Boolean {
        return when (contentType) {
            ContentType.EDHS,
            ContentType.WAKEUP,
            ContentType.GROUP_MEDITATION -> true
            else -> false
        }
    }

    suspend fun getSearchResponse(query: String): SearchResponse {
        return when {
            // Fuzzy is checked before V2 on purpose, because fuzzy already implies V2. Putting the
            // V2 check first would mean the fuzzy variant is never sent.
            searchManager.useFuzzySearch() -> searchApi.getSearchV2Response(query, getSupportedContent(), FUZZY_SEARCH_VARIANT)
            searchManager.useV2Endpoint() -> searchApi.getSearchV2Response(query, getSupportedContent())
            else -> searchApi.getSearchResponse(query, getSupportedContent())
        }
    }
}
