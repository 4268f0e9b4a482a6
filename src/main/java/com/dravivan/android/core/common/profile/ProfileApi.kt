/*
 * Retrofit endpoints for the profile service: fetching, updating and deleting a user's profile,
 * changing its password and reporting an MFA channel. Every call suspends and is marked for Gson
 * serialization. Routes mix v1 and v2 paths.
 */
package com.dravivan.android.core.common.profile

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import com.dravivan.android.core.interfaces.auth.models.Auth0User
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.PUT

interface ProfileApi {
    @GET("profile/v2/profiles/{userId}")
    @GsonSerialization
    suspend fun getProfile(
        @Path("userId") userId: String
    ): Auth0User

    /**
     * With a Unit return, any response body is ignored, and a non-2xx status makes Retrofit throw
     * HttpException.
     */
    @DELETE("profile/v1/profiles/{hsId}")
    @GsonSerialization
    suspend fun deleteAccount(@Path("hsId") userId: String)

    /**
     * Both values go into the URL path, and no request body is sent.
     */
    @PUT("profile/v2/profiles/{hsId}/mfa/oob_channel/{oobChannel}")
    @GsonSerialization
    suspend fun notifyMfaLogin(@Path("hsId") userId: String, @Path("oobChannel") oobChannel: String)

    /**
     * The result is wrapped in Response, so HTTP error statuses do not throw here and the caller
     * must check the status itself.
     */
    @PATCH("profile/v1/profiles/{hsId}/password")
    @GsonSerialization
    suspend fun updatePassword(@Body password: JsonObject, @Path("hsId") userId: String): Response<Unit>

    @PATCH("profile/v2/profiles/{userId}")
    @GsonSerialization
    suspend fun updateProfile(
        @Path("userId") userId: String,
        @Body auth0User: Auth0User
    ): Auth0User
}
