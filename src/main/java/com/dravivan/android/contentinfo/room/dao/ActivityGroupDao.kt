/*
 * Room lookups of one ActivityGroup row by id: once from a coroutine, which gives null when no row
 * matches, or as LiveData that emits again when the table changes.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.room.entity.ActivityGroup
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface ActivityGroupDao : BaseDao<ActivityGroup> {
    @Query("SELECT * FROM ActivityGroup WHERE id = :id")
    suspend fun coFindById(id: String): ActivityGroup?
    @Query("SELECT * FROM ActivityGroup WHERE id = :id")
    fun findById(id: String): LiveData<ActivityGroup>
}
