package com.dravivan.android.mode.modules.dynamicplaylists.data.database

import com.dravivan.android.common.database.HeadspaceRoomDatabase
import java.util.Date

/**
 * The stored sections of a day and the completion marks of their items.
 */
class DynamicPlaylistSectionLocalDataSource(
    private val dynamicPlaylistSectionDao: DynamicPlaylistSectionDao,
    private val roomDatabase: HeadspaceRoomDatabase
) {
    suspend fun getSections(firstDate: Date, lastDate: Date): List<DynamicPlaylistSectionDb> =
        dynamicPlaylistSectionDao.getDynamicPlaylistSectionsForDate(firstDate, lastDate)

    /**
     * The sections stored between the two dates are replaced by the given ones in one transaction.
     */
    fun replaceSections(firstDate: Date, lastDate: Date, sections: List<DynamicPlaylistSectionDb>) {
        roomDatabase.runInTransaction {
            dynamicPlaylistSectionDao.deleteBetweenDates(firstDate, lastDate)
            sections.forEach {
                dynamicPlaylistSectionDao.insertDynamicPlaylistSection(it.body)
                dynamicPlaylistSectionDao.insertDynamicPlaylistSectionItems(it.sectionItems)
            }
        }
    }

    suspend fun itemsWithContent(): List<DynamicPlaylistSectionItemDb> = dynamicPlaylistSectionDao.itemsWithContent()

    suspend fun markItemAsCompleted(itemId: String) = dynamicPlaylistSectionDao.markItemAsCompleted(itemId)

    suspend fun markItemAsCompletedByDeeplink(deeplinkPart: String) =
        dynamicPlaylistSectionDao.markItemAsCompletedByDeeplink(deeplinkPart)
}
