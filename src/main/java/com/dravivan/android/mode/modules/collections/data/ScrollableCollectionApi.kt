/*
 * Retrofit endpoint whose full address is supplied by the caller, with the user id added as a
 * query parameter.
 */
package com.dravivan.android.mode.modules.collections.data

import com.dravivan.android.mode.modules.collections.data.remote.models.CollectionNetwork
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ScrollableCollectionApi {
    @GET
    suspend fun getCollections(@Url url: String, @Query("userId") userId: String): List<CollectionNetwork>
}
