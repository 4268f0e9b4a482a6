package com.dravivan.android.auth.data

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's web API calls of the sign-in flow (the paths are this build's: no file of the tree
 * names them).
 */
interface AuthApi {
    @POST("profile/v2/profiles/{hsId}/mfa/recovery_code")
    @GsonSerialization
    suspend fun fetchRecoveryCode(@Path("hsId") userId: String): RecoveryCodeResponse

    @GET("/b2b/v2/ext/sso-connection")
    @GsonSerialization
    suspend fun getSsoConnection(@Query("email") email: String): SsoConnection

    @POST("auth/v1/users/{hsId}/logout")
    @GsonSerialization
    suspend fun logOut(@Path("hsId") userId: String)

    @POST("auth/v1/password/reset")
    @GsonSerialization
    suspend fun resetPassword(@Body body: JsonObject)
}

data class RecoveryCodeResponse(@SerializedName("recovery_code") val recoveryCode: String?)
