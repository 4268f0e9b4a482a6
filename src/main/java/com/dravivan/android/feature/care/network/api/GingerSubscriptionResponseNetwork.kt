/*
 * Gson response body for the subscription check; both flags are nullable, so absent JSON fields
 * decode as null.
 */
package com.dravivan.android.feature.care.network.api

import com.google.gson.annotations.SerializedName

data class GingerSubscriptionResponseNetwork(
    @field:SerializedName("emailExists")
    val emailExists: Boolean?,
    @field:SerializedName("isD2CUser")
    val isD2cCareUser: Boolean?
)
