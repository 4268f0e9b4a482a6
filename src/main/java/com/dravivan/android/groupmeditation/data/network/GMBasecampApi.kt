/*
 * Retrofit interface of the basecamp, both calls suspend and use Gson. A GET lists a user's
 * scheduled meditations between startTime and endTime, and a POST sends a sign-up body for one
 * meditation.
 */
package com.dravivan.android.groupmeditation.data.network

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The scheduled group meditations of the basecamp and the sign-up to one of them.
 */
interface GMBasecampApi {
    @GsonSerialization
    @GET("group-meditation/scheduled-meditations")
    suspend fun fetchScheduledMeditations(
        @Query("startTime") startTime: Long,
        @Query("endTime") endTime: Long,
        @Query("userId") userId: String
    ): List<ScheduledBasecampMeditationNetwork>

    @GsonSerialization
    @POST("group-meditation/sign-up")
    suspend fun signUp(@Body body: GmSignUpForMeditationBody)
}
