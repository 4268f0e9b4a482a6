/*
 * Retrofit declaration for the search endpoint. The query string is sent as the query URL
 * parameter.
 */
package com.dravivan.android.foundation.data.search

import com.dravivan.android.foundation.models.SearchResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

    @GET("search/search")
    fun getSearchResponse(@Query("query") query: String): Single<SearchResponse>
}
