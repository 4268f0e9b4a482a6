/*
 * Declares two Retrofit suspend endpoints for a user's mindful-moments settings: a GET that sends
 * the user id as a query parameter, and a form-encoded POST that saves them. Both return the same
 * response type.
 */
package com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.network

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MindfulMomentsApi {
    @GsonSerialization
    @GET("user/user-mindful-moments-settings")
    suspend fun coGetUserMindfulMomentsSettings(@Query("userId") userId: String): MindfulMomentsSettingsNetwork

    /**
     * Callers that pass only userId and isEnabled still send migratedToServer=true and
     * dailyMomentsCount=1 as form fields, because the Kotlin defaults fill them in.
     */
    @GsonSerialization
    @POST("user/user-mindful-moments-settings/save")
    @FormUrlEncoded
    suspend fun coSaveUserMindfulMomentsSettings(
        @Field("userId") userId: String,
        @Field("isEnabled") isEnabled: Boolean,
        @Field("migratedToServer") migratedToServer: Boolean = true,
        @Field("dailyMomentsCount") dailyMomentsCount: Int = 1
    ): MindfulMomentsSettingsNetwork
}
