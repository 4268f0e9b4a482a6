/*
 * Retrofit GET of recent tiles at a url the caller supplies, with userId as the query.
 */
package com.dravivan.android.mode.modules.recent.data

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface RecentApi {
    @GET
    suspend fun getRecent(@Url url: String, @Query("userId") userId: String): RecentNetwork
}
