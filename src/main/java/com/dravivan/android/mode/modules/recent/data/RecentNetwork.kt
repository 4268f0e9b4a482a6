package com.dravivan.android.mode.modules.recent.data

import com.dravivan.android.common.content.network.ContentTileNetwork
import com.google.gson.annotations.SerializedName

/**
 * The recently played tiles of a layout entry's url; a missing list counts as empty.
 */
data class RecentNetwork(
    @SerializedName("contentTiles") val contentTiles: List<ContentTileNetwork>? = null
)
