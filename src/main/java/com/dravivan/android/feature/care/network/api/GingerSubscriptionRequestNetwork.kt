package com.dravivan.android.feature.care.network.api

import unnamed.x06

/**
 * The annotation string access_token is not the property name, so keep it when renaming
 * accessToken.
 */
data class GingerSubscriptionRequestNetwork(
    @field:x06("email")
    val email: String,
    @field:x06("access_token")
    val accessToken: String
)
