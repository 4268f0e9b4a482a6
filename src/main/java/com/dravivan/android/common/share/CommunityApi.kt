/*
 * Retrofit endpoints of the community service: reading a user's dependant group, posting a share
 * action as a form, and downloading a shareable image as a raw body.
 */
package com.dravivan.android.common.share

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * Community endpoints. The dependant-group path is chosen here: no caller in the tree names it.
 */
interface CommunityApi {
    @GET("community/v1/users/{userId}/dependant-group")
    suspend fun getDependantGroup(@Path("userId") userId: String): DependantGroup

    @FormUrlEncoded
    @POST("community/user-share-actions")
    suspend fun saveUserShareAction(
        @Field("shareType") shareType: String,
        @Field("userId") userId: String,
        @Field("activityId") activityId: String?
    ): UserShareActionNetwork

    @Streaming
    @GET("community/shareable-images/{imageId}/download-image")
    suspend fun downloadShareableImage(@Path("imageId") imageId: String): Response<ResponseBody>
}
