/*
 * Room access to the stored dynamic playlist sections and their items: sections are written and
 * deleted by date range, and items are read back with content or marked completed by id or by a
 * deeplink fragment.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import java.util.Date

@Dao
interface DynamicPlaylistSectionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDynamicPlaylistSection(section: DynamicPlaylistSectionBodyDb)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDynamicPlaylistSectionItems(sectionItems: List<DynamicPlaylistSectionItemDb>)

    /**
     * BETWEEN includes both dates.
     */
    @Query("DELETE FROM DynamicPlaylistSection WHERE date BETWEEN :firstDate AND :lastDate")
    fun deleteBetweenDates(firstDate: Date, lastDate: Date)

    /**
     * Only rows whose content column does not match the text null come back.
     */
    @Query("SELECT * FROM DynamicPlaylistSectionItem WHERE content NOT LIKE \"null\"")
    suspend fun itemsWithContent(): List<DynamicPlaylistSectionItemDb>

    @Query("UPDATE DynamicPlaylistSectionItem SET isCompleted = 1 WHERE id = :itemId")
    suspend fun markItemAsCompleted(itemId: String)

    /**
     * instr gives the 1-based position of deeplinkPart in deeplink, or 0 when it is absent, so
     * every item whose deeplink contains the fragment anywhere is marked.
     */
    @Query("UPDATE DynamicPlaylistSectionItem SET isCompleted = 1 WHERE instr(deeplink, :deeplinkPart)")
    suspend fun markItemAsCompletedByDeeplink(deeplinkPart: String)

    @Transaction
    @Query("SELECT * FROM DynamicPlaylistSection WHERE date BETWEEN :firstDate AND :lastDate")
    suspend fun getDynamicPlaylistSectionsForDate(firstDate: Date, lastDate: Date): List<DynamicPlaylistSectionDb>
}
