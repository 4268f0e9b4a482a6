/*
 * Fetches one user's profile settings by user id in a single suspending call.
 */
package com.dravivan.android.feature.settings.data

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import com.dravivan.android.feature.settings.data.models.settings.SettingsResponseNetwork
import retrofit2.http.GET
import retrofit2.http.Path

interface SettingsApi {
    /**
     * Retrofit URL-encodes the userId into the path.
     */
    @GET("profile/v1/profiles/{userId}/settings")
    @GsonSerialization
    suspend fun getProfileSettings(@Path("userId") userId: String): SettingsResponseNetwork
}
