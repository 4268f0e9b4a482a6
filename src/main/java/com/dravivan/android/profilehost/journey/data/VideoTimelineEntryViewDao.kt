/*
 * Room reads of stored video timeline entries: every VideoTimelineEntryView row in one list, or
 * the row with a given id.
 */
package com.dravivan.android.profilehost.journey.data

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao
import io.reactivex.Maybe

@Dao
interface VideoTimelineEntryViewDao : BaseDao<VideoTimelineEntryView> {

    @Query("SELECT * FROM VideoTimelineEntryView")
    fun findAll(): Maybe<List<VideoTimelineEntryView>>

    @Query("SELECT * FROM VideoTimelineEntryView WHERE id = :id")
    fun findById(id: String): Maybe<VideoTimelineEntryView>
}
