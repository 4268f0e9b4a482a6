/*
 * Declares a Retrofit call that posts a user's share action as form fields and returns the
 * server's ApiResponse as a Single.
 */
package com.dravivan.android.foundation.data.community

import com.dravivan.android.core.api.ApiResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CommunityApi {
    @FormUrlEncoded
    @POST("community/user-share-actions")
    fun saveUserShareAction(
        @Field("shareType") shareType: String,
        @Field("userId") userId: String,
        @Field("activityId") activityId: String?,
        @Field("highlightId") highlightId: String?
    ): Single<ApiResponse>
}
