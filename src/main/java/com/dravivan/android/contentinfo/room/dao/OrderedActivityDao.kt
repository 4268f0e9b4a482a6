/*
 * Declares read-only queries over the OrderedActivityNew table. Each row places one activity at an
 * ordinal position inside an activity group. Results come back as RxJava Single or Maybe values,
 * or as a plain list from a suspend call.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.common.content.database.entity.OrderedActivityDb
import com.dravivan.android.contentinfo.room.entity.UserActivity
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface OrderedActivityDao {
    /**
     * Ascending order with LIMIT 1 picks the lowest ordinal. No matching row makes the Single
     * fail.
     */
    @Query("SELECT * FROM OrderedActivityNew WHERE activityGroupId = :activityGroupId ORDER BY ordinalNumber ASC LIMIT 1")
    fun findFirstByActivityGroupId(activityGroupId: String): Single<OrderedActivityDb>

    @Query("SELECT * FROM OrderedActivityNew WHERE activityGroupId = :activityGroupId ORDER BY ordinalNumber ASC")
    suspend fun coFindByActivityGroupId(activityGroupId: String): List<OrderedActivityDb>

    // The tracked activities that wait to be sent, with their place in their group.
    @Query(
        "SELECT UserActivityTracking.activityId AS activityId, OrderedActivityNew.ordinalNumber AS ordinalNumber " +
            "FROM UserActivityTracking INNER JOIN OrderedActivityNew ON OrderedActivityNew.activityId = UserActivityTracking.activityId"
    )
    fun findCompletedOffline(): Maybe<List<UserActivity.CompletedActivity>>

    /**
     * Completes empty when no row matches.
     */
    @Query("SELECT activityId FROM OrderedActivityNew WHERE activityGroupId = :activityGroupId AND ordinalNumber = :ordinalNumber")
    fun findActivityIdByOrdinal(activityGroupId: String?, ordinalNumber: Int): Maybe<Int>
}
