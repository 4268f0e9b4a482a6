/*
 * Room access to ContentCompletionDataDb rows, adding a contentId lookup to what BaseDao already
 * provides.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.room.entity.ContentCompletionDataDb
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface ContentCompletionDataDao : BaseDao<ContentCompletionDataDb> {
    /**
     * The query names table ContentCompletionData, which Room checks against the table name
     * ContentCompletionDataDb declares.
     */
    @Query("SELECT * FROM ContentCompletionData WHERE contentId = :contentId")
    suspend fun findByContentId(contentId: String): ContentCompletionDataDb?
}
