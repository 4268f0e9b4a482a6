package com.dravivan.android.feature.settings.account.delete.datasource

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import com.dravivan.android.feature.settings.account.delete.models.GingerAccountDeleteRequestStateNetwork
import retrofit2.http.GET

interface GingerAccountDeleteApi {
    @GET("ginger/v1/account-deletion")
    @GsonSerialization
    suspend fun getGingerAccountDeleteRequestState(): GingerAccountDeleteRequestStateNetwork
}
