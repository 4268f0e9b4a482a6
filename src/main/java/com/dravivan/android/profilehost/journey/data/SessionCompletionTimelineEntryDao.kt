/*
 * Room reads of stored session-completion entries: the whole SessionCompletionTimelineEntryView
 * table as one list, or the row with a given id.
 */
package com.dravivan.android.profilehost.journey.data

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao
import io.reactivex.Maybe

@Dao
interface SessionCompletionTimelineEntryDao : BaseDao<SessionCompletionTimelineEntryView> {

    @Query("SELECT * FROM SessionCompletionTimelineEntryView")
    fun findAll(): Maybe<List<SessionCompletionTimelineEntryView>>

    @Query("SELECT * FROM SessionCompletionTimelineEntryView WHERE id = :id")
    fun findById(id: String): Maybe<SessionCompletionTimelineEntryView>
}
