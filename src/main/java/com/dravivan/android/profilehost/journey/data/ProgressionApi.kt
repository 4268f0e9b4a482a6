/*
 * Retrofit description of the journey timeline endpoint, whose calls return an RxJava Single of
 * the raw ApiResponse.
 */
package com.dravivan.android.profilehost.journey.data

import com.dravivan.android.core.common.networking.models.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's journey timeline. A null query value is left out of the request.
 */
interface ProgressionApi {

    /**
     * Every filter and paging value is a String, so callers turn counts and dates into text
     * themselves; userId fills the path segment and is required.
     */
    @GET("progression/v1/users/{userId}/timeline-entries")
    fun getUserTimelineEntries(
        @Path("userId") userId: String,
        @Query("eventType") eventType: String?,
        @Query("limit") limit: String?,
        @Query("page") page: String?,
        @Query("eventOccurredBefore") eventOccurredBefore: String?,
        @Query("eventOccurredAfter") eventOccurredAfter: String?,
        @Query("utcOffset") utcOffset: String?
    ): Single<ApiResponse>
}
