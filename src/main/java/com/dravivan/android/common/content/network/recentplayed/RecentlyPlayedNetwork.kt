package com.dravivan.android.common.content.network.recentplayed

import com.google.gson.annotations.SerializedName

/**
 * Network representation of user recently played list. This is the model representation of the data returned by an endpoint
 *
 * @param userId String - user id
 * @param recentlyPlayed List<RecentPlayedNetwork> - list of recently played items
 */
data class RecentlyPlayedNetwork(
    @SerializedName("userId") val userId: String,
    @SerializedName("recentlyPlayed") val recentlyPlayed: List<RecentPlayedNetwork>
)
