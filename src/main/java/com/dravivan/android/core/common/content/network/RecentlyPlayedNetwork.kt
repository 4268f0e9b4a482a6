/*
 * Gson model pairing a user id with that user's list of recently played entries.
 */
package com.dravivan.android.core.common.content.network

import com.google.gson.annotations.SerializedName

data class RecentlyPlayedNetwork(
    @SerializedName("userId") val userId: String,
    @SerializedName("recentlyPlayed") val recentlyPlayed: List<RecentPlayedNetwork>
)
