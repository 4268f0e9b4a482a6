/*
 * Declares a Retrofit interface for one account-deletion path: a GET reads the current deletion
 * request state and a POST submits a request, both with Gson serialization.
 */
package com.dravivan.android.feature.settings.account.delete.datasource

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import com.dravivan.android.feature.settings.account.delete.models.GingerAccountDeleteRequestNetwork
import com.dravivan.android.feature.settings.account.delete.models.GingerAccountDeleteRequestStateNetwork
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface GingerAccountDeleteApi {
    @GET("ginger/v1/account-deletion")
    @GsonSerialization
    suspend fun getGingerAccountDeleteRequestState(): GingerAccountDeleteRequestStateNetwork

    /**
     * Returns Unit, so any response body is dropped; a failed HTTP status is thrown from this
     * suspend call.
     */
    @POST("ginger/v1/account-deletion")
    @GsonSerialization
    suspend fun requestAccountDeletion(@Body request: GingerAccountDeleteRequestNetwork)
}
