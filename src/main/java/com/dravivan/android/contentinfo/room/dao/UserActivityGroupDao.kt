/*
 * Adds three reads of the UserActivityGroup table to the inherited BaseDao writes. Lookups by row
 * id and by activity group id complete empty when no row matches; the lookup by a list of group
 * ids emits a list.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.room.entity.UserActivityGroup
import com.dravivan.android.core.common.base.BaseDao
import io.reactivex.Maybe

@Dao
interface UserActivityGroupDao : BaseDao<UserActivityGroup> {
    @Query("SELECT * FROM UserActivityGroup WHERE id = :id")
    fun findById(id: String): Maybe<UserActivityGroup>

    @Query("SELECT * FROM UserActivityGroup WHERE activityGroupId = :activityGroupId")
    fun findByActivityGroupId(activityGroupId: String): Maybe<UserActivityGroup>

    @Query("SELECT * FROM UserActivityGroup WHERE activityGroupId IN (:activityGroupIds)")
    fun findAllWithActivityGroupIds(activityGroupIds: List<String>): Maybe<List<UserActivityGroup>>
}
