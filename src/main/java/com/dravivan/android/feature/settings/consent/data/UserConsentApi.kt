/*
 * Retrofit calls that read and write one member's consents; both use the same consents path, keyed
 * by user id.
 */
package com.dravivan.android.feature.settings.consent.data

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import com.dravivan.android.feature.settings.consent.model.SaveConsentResponse
import com.dravivan.android.feature.settings.consent.model.UserConsentsResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserConsentApi {
    @GET("consent/v1/users/{userId}/consents")
    @GsonSerialization
    suspend fun getUserConsents(@Path("userId") userId: String): UserConsentsResponse

    /**
     * The body is form-encoded. The consentId argument is sent under the itemIndex field name,
     * beside the status and date strings.
     */
    @FormUrlEncoded
    @POST("consent/v1/users/{userId}/consents")
    @GsonSerialization
    suspend fun saveConsent(
        @Path("userId") userId: String,
        @Field("status") status: String,
        @Field("itemIndex") consentId: String,
        @Field("date") date: String
    ): SaveConsentResponse
}
