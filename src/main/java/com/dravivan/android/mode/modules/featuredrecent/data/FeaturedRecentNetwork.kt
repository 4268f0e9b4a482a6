package com.dravivan.android.mode.modules.featuredrecent.data

import com.dravivan.android.common.content.network.ContentTileNetwork
import com.google.gson.annotations.SerializedName

/**
 * The featured and the recently played tiles of a layout entry's url; a missing list counts as
 * empty.
 */
data class FeaturedRecentNetwork(
    @SerializedName("featured") val featured: List<ContentTileNetwork>? = null,
    @SerializedName("recent") val recent: List<ContentTileNetwork>? = null
)
