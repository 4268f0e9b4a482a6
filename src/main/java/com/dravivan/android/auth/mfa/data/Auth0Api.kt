/*
 * Retrofit interface for the sign-in service's MFA endpoints, with Gson models for their bodies.
 * Each call takes the whole Authorization header value, which AuthRemoteDataSource builds as
 * "Bearer " plus the mfa token. One call lists the user's authenticators; the other enrolls a new
 * one and answers with its out-of-band code and any recovery codes.
 */
package com.dravivan.android.auth.mfa.data

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The sign-in service's multi-factor calls, made with the mfa token that a login answered with.
 */
interface Auth0Api {
    @GET("mfa/authenticators")
    @GsonSerialization
    suspend fun getAuthenticators(@Header("Authorization") authorization: String): List<Authenticator>

    @POST("mfa/associate")
    @GsonSerialization
    suspend fun associateAuthenticator(
        @Header("Authorization") authorization: String,
        @Body request: AssociateRequest
    ): AssociateResponse
}

data class Authenticator(
    val id: String,
    @SerializedName("authenticator_type") val authenticatorType: String,
    val active: Boolean
)

/**
 * The defaults ask for an "oob" authenticator over the "email" channel, so callers pass only the
 * email.
 */
data class AssociateRequest(
    val email: String,
    @SerializedName("authenticator_types") val authenticatorTypes: List<String> = listOf("oob"),
    @SerializedName("oob_channels") val oobChannels: List<String> = listOf("email")
)

/**
 * recoveryCodes is nullable, since the answer may carry none.
 */
data class AssociateResponse(
    @SerializedName("oob_code") val oobCode: String,
    @SerializedName("recovery_codes") val recoveryCodes: List<String>?
)
