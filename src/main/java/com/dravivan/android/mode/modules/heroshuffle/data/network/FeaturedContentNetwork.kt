/*
 * Holds one featured item as parsed from JSON by Gson and turns it into a FeaturedContentDomain,
 * converting the nested content tile through its own mapper.
 */
package com.dravivan.android.mode.modules.heroshuffle.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.network.ContentTileNetwork
import com.dravivan.android.mode.modules.heroshuffle.data.FeaturedContentDomain
import com.google.gson.annotations.SerializedName

data class FeaturedContentNetwork(
    @SerializedName("bannerTag") val bannerTag: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("content") val content: ContentTileNetwork
) : DomainMapper<FeaturedContentDomain> {
    /**
     * Keeps bannerTag and the converted tile.
     */
    override fun toDomainObject(): FeaturedContentDomain = FeaturedContentDomain(bannerTag, content.toDomainObject())
}
