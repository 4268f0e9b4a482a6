/*
 * Retrofit GET of a topics module at a url the caller supplies, with userId as the query.
 */
package com.dravivan.android.mode.modules.topic.data

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface TopicModeModuleApi {
    @GET
    suspend fun getTopicModeModule(@Url url: String, @Query("userId") userId: String): TopicModeModuleNetwork
}
