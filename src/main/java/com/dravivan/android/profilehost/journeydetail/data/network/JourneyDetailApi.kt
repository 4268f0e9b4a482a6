package com.dravivan.android.profilehost.journeydetail.data.network

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The member's whole activity history, newest first, one page at a time.
 */
interface JourneyDetailApi {
    @GET("module-featuredrecent/v1/history")
    suspend fun getFullActivityHistory(
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): List<JourneyDetailEntryNetwork>
}
