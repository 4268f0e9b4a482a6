/*
 * Room reads of stored timeline entries: all of them, newest first by event_occurred_at, or one by
 * id. Rows with equal times come in no set order.
 */
package com.dravivan.android.profilehost.journey.data

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao
import io.reactivex.Maybe

@Dao
interface UserTimelineEntryDao : BaseDao<UserTimelineEntry> {

    @Query("SELECT * FROM UserTimelineEntry ORDER BY event_occurred_at DESC")
    fun findAll(): Maybe<List<UserTimelineEntry>>

    @Query("SELECT * FROM UserTimelineEntry WHERE id = :id")
    fun findById(id: String): Maybe<UserTimelineEntry>
}
