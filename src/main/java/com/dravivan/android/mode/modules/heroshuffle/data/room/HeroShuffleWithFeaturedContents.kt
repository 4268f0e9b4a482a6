/*
 * Room result that pairs one hero_shuffle row with every featured_content row whose
 * hero_shuffle_slug equals its slug, and converts the pair into a HeroShuffleDomain.
 */
package com.dravivan.android.mode.modules.heroshuffle.data.room

import androidx.room.Embedded
import androidx.room.Relation
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.mode.modules.heroshuffle.data.HeroShuffleDomain

data class HeroShuffleWithFeaturedContents(
    @Embedded val heroShuffleDb: HeroShuffleDb,
    @Relation(
        parentColumn = "slug",
        entityColumn = "hero_shuffle_slug"
    )
    val contentPool: List<FeaturedContentDb>
) : DomainMapper<HeroShuffleDomain> {
    /**
     * The featured item comes from the embedded columns, and the pool maps each related row in
     * turn.
     */
    override fun toDomainObject(): HeroShuffleDomain =
        HeroShuffleDomain(heroShuffleDb.featuredContent.toDomainObject(), contentPool.map { it.toDomainObject() })
}
