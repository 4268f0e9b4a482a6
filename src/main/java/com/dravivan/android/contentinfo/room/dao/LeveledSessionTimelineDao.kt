/*
 * Reads the LeveledSessionTimeline row for a content id as an RxJava Single; BaseDao supplies
 * insert and delete.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.narrator.entity.LeveledSessionTimelineDb
import com.dravivan.android.core.common.base.BaseDao
import io.reactivex.Single

@Dao
interface LeveledSessionTimelineDao : BaseDao<LeveledSessionTimelineDb> {
    /**
     * The Single fails rather than succeeding empty when no row matches.
     */
    @Query("SELECT * FROM LeveledSessionTimeline WHERE contentId = :contentId")
    fun findByContentId(contentId: String): Single<LeveledSessionTimelineDb>
}
