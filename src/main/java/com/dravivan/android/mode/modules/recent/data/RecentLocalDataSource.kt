package com.dravivan.android.mode.modules.recent.data

import com.dravivan.android.mode.modules.featuredrecent.data.room.Recent
import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao

class RecentLocalDataSource(private val recentDao: RecentDao) {

    suspend fun getRecents(slug: String): List<Recent> = recentDao.getRecentBySlug(slug)

    /**
     * Replaces the stored rows of the slug, so tiles no longer sent do not linger.
     */
    suspend fun saveRecents(slug: String, recents: List<Recent>) {
        recentDao.deleteRecentBySlug(slug)
        recentDao.coInsert(recents)
    }

    fun clearLanguageSpecificData() {
        recentDao.deleteAll()
    }
}
