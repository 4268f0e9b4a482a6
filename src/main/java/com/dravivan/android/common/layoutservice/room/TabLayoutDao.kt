/*
 * Room queries on TabLayoutEntity, added to the writes of BaseDao: clearing the table, observing
 * one tab by title, and reading all tabs that have a given slug.
 */
package com.dravivan.android.common.layoutservice.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.common.layoutservice.room.entity.TabLayoutEntity
import com.dravivan.android.core.common.base.BaseDao

/**
 * The stored tabs of the main screen's tab menu.
 */
@Dao
interface TabLayoutDao : BaseDao<TabLayoutEntity> {
    @Query("DELETE FROM TabLayoutEntity")
    fun deleteAll()

    @Query("DELETE FROM TabLayoutEntity")
    suspend fun coDeleteAll()

    /**
     * Room fills a single-entity LiveData with the first matching row, or with null when no tab
     * has that title.
     */
    @Query("SELECT * FROM TabLayoutEntity WHERE title = :title")
    fun findByTitle(title: String): LiveData<TabLayoutEntity>

    @Query("SELECT * FROM TabLayoutEntity where slug = :slug")
    suspend fun getLayoutsBySlug(slug: String): List<TabLayoutEntity>
}
