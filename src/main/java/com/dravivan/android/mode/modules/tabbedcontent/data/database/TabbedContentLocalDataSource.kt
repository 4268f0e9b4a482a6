package com.dravivan.android.mode.modules.tabbedcontent.data.database

import com.dravivan.android.common.database.HeadspaceRoomDatabase

/**
 * The stored tabs of each tabbed content module: a save replaces all the tabs of the slug in one
 * transaction.
 */
class TabbedContentLocalDataSource(
    private val tabbedContentDao: TabbedContentDao,
    private val roomDatabase: HeadspaceRoomDatabase
) {
    suspend fun getTabbedContent(slug: String): List<TabbedContentDb> =
        tabbedContentDao.getTabbedContentBySlug(slug)

    fun saveTabbedContent(slug: String, tabs: List<TabbedContentDb>) {
        roomDatabase.runInTransaction {
            tabbedContentDao.deleteTabbedContentBySlug(slug)
            tabbedContentDao.insert(tabs)
        }
    }

    fun clearLanguageSpecificData() {
        tabbedContentDao.deleteAll()
    }
}
