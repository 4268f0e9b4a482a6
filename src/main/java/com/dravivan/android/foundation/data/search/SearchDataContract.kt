/*
 * Declares the search layer's seams: the repository and the remote source share one signature, and
 * the local source declares no members.
 */
package com.dravivan.android.foundation.data.search

import com.dravivan.android.foundation.models.SearchResponse
import io.reactivex.Single

interface SearchDataContract {
    interface Repository {
        fun getSearchResponse(query : String): Single<SearchResponse>
    }

    interface RemoteDataSource {
        fun getSearchResponse(query : String): Single<SearchResponse>
    }

    interface LocalDataSource
}
