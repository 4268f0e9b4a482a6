/*
 * Holds a hero shuffle's featured item and its pool. featuredContent is a var so the repository
 * can swap in an override.
 */
package com.dravivan.android.mode.modules.heroshuffle.data

import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.mode.modules.heroshuffle.data.room.HeroShuffleDb

data class HeroShuffleDomain(
        var featuredContent: FeaturedContentDomain,
        val contentPool: List<FeaturedContentDomain>
) : DatabaseMapper<HeroShuffleDb> {

    /**
     * Only the featured item is converted here; the repository saves the pool separately.
     */
    override fun toDatabaseObject(): HeroShuffleDb = HeroShuffleDb(
            "",
            featuredContent.toDatabaseObject()
    )
}
