/*
 * Retrofit GET of tabbed content at a url the caller supplies, with userId as the query.
 */
package com.dravivan.android.mode.modules.tabbedcontent.data.network

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface TabbedContentApi {
    @GET
    suspend fun getTabbedContent(@Url url: String, @Query("userId") userId: String): TabbedContentNetwork
}
