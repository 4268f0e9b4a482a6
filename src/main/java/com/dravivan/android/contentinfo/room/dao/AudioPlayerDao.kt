/*
 * Room access to AudioPlayerDb rows, adding a contentId lookup to the operations inherited from
 * BaseDao.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.room.entity.AudioPlayerDb
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface AudioPlayerDao : BaseDao<AudioPlayerDb> {
    /**
     * Gives null when no row matches, and only one row when several do.
     */
    @Query("SELECT * FROM AudioPlayerDb WHERE contentId = :contentId")
    suspend fun findByContentId(contentId: String): AudioPlayerDb?
}
