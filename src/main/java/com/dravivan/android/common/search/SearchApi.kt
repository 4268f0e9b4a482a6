package com.dravivan.android.common.search

import com.dravivan.android.common.search.models.SearchResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The search service. The remote data source asks it with the query and the comma-joined content
 * types it can show; the second version of the endpoint also takes an experiment variant (fuzzy
 * matching). The path is the older search API's "search/search".
 */
interface SearchApi {

    @GET("search/search")
    suspend fun getSearchResponse(
        @Query("query") query: String,
        @Query("contentTypes") contentTypes: String,
    ): SearchResponse

    @GET("search/v2/search")
    suspend fun getSearchV2Response(
        @Query("query") query: String,
        @Query("contentTypes") contentTypes: String,
        @Query("variant") variant: String? = null,
    ): SearchResponse
}
