package com.dravivan.android.foundation.data.progression

import com.dravivan.android.core.api.ApiResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's highlights on the progression service (written from the repository's contract; the
 * tree names no path for them, so they follow the service's timeline-entries paths). A null
 * filter is left out of the request.
 */
interface ProgressionApi {

    @GET("progression/v1/users/{userId}/highlights")
    fun getUserHighlights(@Path("userId") userId: String, @Query("showUnacknowledged") showUnacknowledged: Boolean?): Observable<ApiResponse>

    @PUT("progression/v1/user-highlights/{userHighlightId}/acknowledge")
    fun acknowledgeUserHighlight(@Path("userHighlightId") userHighlightId: String): Observable<ApiResponse>
}
