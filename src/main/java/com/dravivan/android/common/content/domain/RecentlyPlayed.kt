/*
 * Holds a user id with a list of recently played entries and converts both into the network model
 * RecentlyPlayedNetwork.
 */
package com.dravivan.android.common.content.domain

import com.dravivan.android.core.common.base.mapper.NetworkMapper
import com.dravivan.android.core.common.base.mapper.toNetworkObjects
import com.dravivan.android.core.common.content.network.RecentlyPlayedNetwork

data class RecentlyPlayed(
    val userId: String,
    val recentlyPlayed: List<RecentPlayed>
) : NetworkMapper<RecentlyPlayedNetwork> {
    /**
     * userId passes through unchanged, while the entry list is converted by toNetworkObjects.
     */
    override fun toNetworkObject(): RecentlyPlayedNetwork {
        return RecentlyPlayedNetwork(
            userId = userId,
            recentlyPlayed = recentlyPlayed.toNetworkObjects()
        )
    }
}
