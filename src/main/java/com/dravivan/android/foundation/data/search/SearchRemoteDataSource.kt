/*
 * Passes each query unchanged to SearchApi and returns its Single as it is, with no transform
 * composed.
 */
package com.dravivan.android.foundation.data.search

import com.dravivan.android.foundation.models.SearchResponse
import io.reactivex.Single

class SearchRemoteDataSource(private val searchApi: SearchApi) : SearchDataContract.RemoteDataSource {

    override fun getSearchResponse(query : String): Single<SearchResponse> = searchApi.getSearchResponse(query)
}
