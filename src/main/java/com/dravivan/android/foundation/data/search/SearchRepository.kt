/*
 * Hands every search to the injected remote source, with no local source or caching in between, so
 * each call goes to the remote source.
 */
package com.dravivan.android.foundation.data.search

import com.dravivan.android.foundation.models.SearchResponse
import io.reactivex.Single

class SearchRepository (private val remoteDataSource: SearchDataContract.RemoteDataSource) : SearchDataContract.Repository {

    override fun getSearchResponse(query : String): Single<SearchResponse> = remoteDataSource.getSearchResponse(query)

}
