/*
 * Room access to SingleLevelSessionTimelineDb rows, an entity from the session timeline package,
 * adding a contentId lookup to BaseDao operations.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.sessiontimeline.singlelevel.room.entity.SingleLevelSessionTimelineDb
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface SingleLevelSessionTimelineDao : BaseDao<SingleLevelSessionTimelineDb> {
    /**
     * Several rows may share one contentId, so all are returned, and an empty list means no
     * timeline is stored.
     */
    @Query("SELECT * FROM SingleLevelSessionTimelineDb WHERE contentId = :contentId")
    suspend fun findByContentId(contentId: String): List<SingleLevelSessionTimelineDb>
}
