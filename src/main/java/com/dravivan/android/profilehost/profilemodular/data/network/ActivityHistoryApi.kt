/*
 * Retrofit endpoint fetching the recent timeline entries as one list.
 */
package com.dravivan.android.profilehost.profilemodular.data.network

import retrofit2.http.GET

interface ActivityHistoryApi {
    @GET("module-featuredrecent/v1/recents")
    suspend fun getRecentTimelineEntries(): ActivityHistoryListNetwork
}
