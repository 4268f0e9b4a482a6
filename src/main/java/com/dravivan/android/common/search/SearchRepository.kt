package com.dravivan.android.common.search

import com.dravivan.android.common.search.models.SearchResponse

/**
 * The search results of the service as they come; its factory builds it over the remote data
 * source alone.
 */
class SearchRepository(private val searchRemoteDataSource: SearchRemoteDataSource) {

    suspend fun getSearchResponse(query: String): SearchResponse =
        searchRemoteDataSource.getSearchResponse(query)
}
