package com.dravivan.android.feature.care.network.api

import unnamed.x06

/**
 * Both fields are nullable, so either may be missing. isD2cCareUser maps to the annotation string
 * isD2CUser.
 */
data class GingerSubscriptionResponseNetwork(
    @field:x06("emailExists")
    val emailExists: Boolean?,
    @field:x06("isD2CUser")
    val isD2cCareUser: Boolean?
)
