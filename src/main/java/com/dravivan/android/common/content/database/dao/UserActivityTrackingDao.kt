/*
 * Room reads of every stored user activity tracking row, either observed as LiveData that
 * refreshes on table changes or fetched once by a suspending call.
 */
package com.dravivan.android.common.content.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.common.content.database.entity.UserActivityTracking
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface UserActivityTrackingDao : BaseDao<UserActivityTracking> {
    @Query("SELECT * FROM UserActivityTracking")
    fun findAll(): LiveData<List<UserActivityTracking>>

    @Query("SELECT * FROM UserActivityTracking")
    suspend fun coFindAll(): List<UserActivityTracking>
}
