/*
 * Room queries over the Recent table, whose rows are keyed by id and grouped by slug.
 */
package com.dravivan.android.mode.modules.featuredrecent.data.room

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao

/**
 * The stored recent content tiles of each mode slug.
 */
@Dao
interface RecentDao : BaseDao<Recent> {
    @Query("DELETE FROM Recent")
    fun deleteAll()

    /**
     * Clears only the given slug's rows, whereas deleteAll clears every slug.
     */
    @Query("DELETE FROM Recent WHERE slug=:slug")
    suspend fun deleteRecentBySlug(slug: String)

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM Recent WHERE id=:id")
    suspend fun getRecent(id: String): Recent?

    @Query("SELECT * FROM Recent WHERE slug=:slug")
    suspend fun getRecentBySlug(slug: String): List<Recent>
}
