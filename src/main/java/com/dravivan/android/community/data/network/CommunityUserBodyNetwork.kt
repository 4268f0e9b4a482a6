/*
 * Carries a user id and name for JSON, writing the name under the key username.
 */
package com.dravivan.android.community.data.network

import com.google.gson.annotations.SerializedName

data class CommunityUserBodyNetwork(
    @SerializedName("userId") private val userId: String,
    @SerializedName("username") private val userName: String
)
