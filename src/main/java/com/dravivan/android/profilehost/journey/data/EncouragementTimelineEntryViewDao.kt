/*
 * Room reads over the EncouragementTimelineEntryView table, alongside what BaseDao declares: every
 * row as one list, or the single row whose id matches.
 */
package com.dravivan.android.profilehost.journey.data

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao
import io.reactivex.Maybe

@Dao
interface EncouragementTimelineEntryViewDao : BaseDao<EncouragementTimelineEntryView> {

    @Query("SELECT * FROM EncouragementTimelineEntryView")
    fun findAll(): Maybe<List<EncouragementTimelineEntryView>>

    @Query("SELECT * FROM EncouragementTimelineEntryView WHERE id = :id")
    fun findById(id: String): Maybe<EncouragementTimelineEntryView>
}
