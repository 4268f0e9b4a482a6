package com.dravivan.android.feature.care.network.api

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Ginger mobile API's subscription check (the path is written nowhere in the tree; it follows
 * the Ginger user API's path style).
 */
interface GingerSubscriptionApi {

    @POST("/user/v1/user/subscription-status")
    suspend fun fetchGingerSubscriptionStatus(
        @Body requestBody: GingerSubscriptionRequestNetwork,
    ): GingerSubscriptionResponseNetwork
}
