package com.dravivan.android.common.content.network.recentplayed

import unnamed.ln4

/**
 * Network representation of user recently played list. This is the model representation of the data returned by an endpoint
 *
 * @param userId String - user id
 * @param recentlyPlayed List<RecentPlayedNetwork> - list of recently played items
 */
data class RecentlyPlayedNetwork(
    @ln4("userId") val userId: String,
    @ln4("recentlyPlayed") val recentlyPlayed: List<RecentPlayedNetwork>
)
