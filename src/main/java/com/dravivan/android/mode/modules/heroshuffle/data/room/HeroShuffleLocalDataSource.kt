/*
 * Reads and writes hero shuffles in Room through the two DAOs and maps the rows it reads into
 * domain objects.
 */
package com.dravivan.android.mode.modules.heroshuffle.data.room

import com.dravivan.android.mode.modules.heroshuffle.data.FeaturedContentDomain
import com.dravivan.android.mode.modules.heroshuffle.data.HeroShuffleDomain
import io.reactivex.Maybe

class HeroShuffleLocalDataSource(
    private val heroShuffleDao: HeroShuffleDao,
    private val featuredContentDao: FeaturedContentDao
) {
    fun clearLanguageSpecificData() = heroShuffleDao.deleteAll()

    fun getAllFeaturedContents(slug: String): Maybe<HeroShuffleDomain> {
        // Completes empty when no hero_shuffle row has this slug.
        return heroShuffleDao.getHeroShuffleWithFeaturedContents(slug).map { it.toDomainObject() }
    }

    fun getFeaturedContentForMode(contentId: String, slug: String): Maybe<FeaturedContentDomain> {
        return featuredContentDao.getFeaturedContent(contentId, slug).map { it.toDomainObject() }
    }

    /**
     * Pool rows are found later only through hero_shuffle_slug, so each must carry
     * heroShuffleDb.slug. The featured item is read from the embedded columns, not from this list.
     */
    fun saveHeroShuffle(heroShuffleDb: HeroShuffleDb, contentPool: List<FeaturedContentDb>) {
        heroShuffleDao.insert(heroShuffleDb)
        featuredContentDao.insert(contentPool)
    }
}
