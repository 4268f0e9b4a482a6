/*
 * Room access to the TabbedContent table, whose rows are keyed by id plus slug. The co-prefixed
 * inserts and the slug read suspend, while the other methods block the calling thread.
 */
package com.dravivan.android.mode.modules.tabbedcontent.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TabbedContentDao {
    /**
     * REPLACE means a row with the same id and slug overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tabbedContent: TabbedContentDb)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun coInsert(roomModel: TabbedContentDb)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tabbedContentList: List<@JvmWildcard TabbedContentDb>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun coInsert(roomModel: List<@JvmWildcard TabbedContentDb>)

    @Delete
    fun delete(tabbedContent: TabbedContentDb)

    @Delete
    fun delete(tabbedContentList: List<@JvmWildcard TabbedContentDb>)

    /**
     * Removes every tab of one module; TabbedContentLocalDataSource calls it before reinserting
     * that module's tabs.
     */
    @Query("DELETE FROM TabbedContent WHERE slug=:slug")
    fun deleteTabbedContentBySlug(slug: String)

    @Query("DELETE FROM TabbedContent")
    fun deleteAll()

    @Query("SELECT * FROM TabbedContent WHERE slug=:slug")
    suspend fun getTabbedContentBySlug(slug: String): List<TabbedContentDb>
}
