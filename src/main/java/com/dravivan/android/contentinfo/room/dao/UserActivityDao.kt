/*
 * Adds two list reads of the UserActivity table to the inherited BaseDao writes: every row, or the
 * rows whose activityId is in a given list.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.room.entity.UserActivity
import com.dravivan.android.core.common.base.BaseDao
import io.reactivex.Maybe

@Dao
interface UserActivityDao : BaseDao<UserActivity> {
    @Query("SELECT * FROM UserActivity")
    fun findAll(): Maybe<List<UserActivity>>

    @Query("SELECT * FROM UserActivity WHERE activityId IN (:activityIds)")
    fun findAllWithActivityIdList(activityIds: List<String>): Maybe<List<UserActivity>>
}
