/*
 * Gson request body carrying the user's email and access token, serialized as email and
 * access_token.
 */
package com.dravivan.android.feature.care.network.api

import com.google.gson.annotations.SerializedName

data class GingerSubscriptionRequestNetwork(
    @field:SerializedName("email")
    val email: String,
    @field:SerializedName("access_token")
    val accessToken: String
)
