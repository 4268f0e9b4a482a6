/*
 * Local store for featured and recent entries that forwards each call to its DAO, keyed by slug
 * for lookups and deletes and by list for saves. clearLanguageSpecificData empties both tables
 * and, unlike the other methods, is not suspend, so it runs on whatever thread calls it.
 */
package com.dravivan.android.mode.modules.featuredrecent.data

import com.dravivan.android.mode.modules.featuredrecent.data.room.Featured
import com.dravivan.android.mode.modules.featuredrecent.data.room.FeaturedDao
import com.dravivan.android.mode.modules.featuredrecent.data.room.Recent
import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao

class FeaturedRecentLocalDataSource(
    private val recentDao: RecentDao,
    private val featuredDao: FeaturedDao
) {

    /**
     * The featured rows are deleted before the recent rows in two separate calls, so if the second
     * call fails, the featured table is already empty.
     */
    fun clearLanguageSpecificData() {
        featuredDao.deleteAll()
        recentDao.deleteAll()
    }

    suspend fun deleteFeaturedBySlug(slug: String) {
        featuredDao.deleteFeaturedBySlug(slug)
    }

    suspend fun deleteRecentBySlug(slug: String) {
        recentDao.deleteRecentBySlug(slug)
    }

    suspend fun getFeaturedsBySlug(slug: String): List<Featured> = featuredDao.getFeaturedsBySlug(slug)
    suspend fun getRecentsBySlug(slug: String): List<Recent> = recentDao.getRecentBySlug(slug)

    suspend fun saveFeatureds(featureds: List<Featured>) {
        featuredDao.coInsert(featureds)
    }

    suspend fun saveRecents(recents: List<Recent>) {
        recentDao.coInsert(recents)
    }
}
