/*
 * Parses the hero shuffle response, which is one featured item plus a pool of candidate items, and
 * converts both into a HeroShuffleDomain.
 */
package com.dravivan.android.mode.modules.heroshuffle.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.mode.modules.heroshuffle.data.HeroShuffleDomain
import com.google.gson.annotations.SerializedName

data class HeroShuffleNetwork(
    @SerializedName("featuredContent") val featuredContent: FeaturedContentNetwork,
    @SerializedName("contentPool") val contentPool: List<FeaturedContentNetwork>
) : DomainMapper<HeroShuffleDomain> {
    override fun toDomainObject(): HeroShuffleDomain = HeroShuffleDomain(featuredContent.toDomainObject(), contentPool.toDomainObjects())
}
