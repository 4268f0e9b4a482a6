/*
 * Declares the two form-encoded calls of the onboarding guides: one that marks the user's guide as
 * completed and one that asks for the next guide. Both calls are suspend functions.
 */
package com.dravivan.android.onboarding.data.network

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import com.dravivan.android.onboarding.model.OnBoardingCompleteResponse
import com.dravivan.android.onboarding.model.UserGuideResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Retrofit service for the user's onboarding guides.
 */
interface UserOnboardingApi {

    /**
     * The caller supplies the completion time as a string. userId and type may be null, and
     * Retrofit leaves out a form field whose value is null.
     */
    @PUT("user-guides/complete")
    @GsonSerialization
    @FormUrlEncoded
    suspend fun completeOnBoarding(
        @Field("userId") userId: String?,
        @Field("completedAt") completeAt: String,
        @Field("onboardingType") type: String?
    ): OnBoardingCompleteResponse

    /**
     * The caller supplies the trigger time and a version number. The reply is parsed as a
     * UserGuideResponse.
     */
    @POST("user-guides/next")
    @GsonSerialization
    @FormUrlEncoded
    suspend fun postNextOnBoarding(
        @Field("userId") userId: String?,
        @Field("triggeredAt") triggeredAt: String,
        @Field("version") version: Int
    ): UserGuideResponse
}
