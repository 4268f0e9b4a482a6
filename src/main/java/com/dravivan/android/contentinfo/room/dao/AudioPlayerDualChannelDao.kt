/*
 * Room access to AudioPlayerDualChannelDb rows, adding a contentId lookup to the write operations
 * inherited from BaseDao.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.room.entity.AudioPlayerDualChannelDb
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface AudioPlayerDualChannelDao : BaseDao<AudioPlayerDualChannelDb> {
    /**
     * Suspends off the caller, and gives null when no row has this contentId.
     */
    @Query("SELECT * FROM AudioPlayerDualChannelDb WHERE contentId = :contentId")
    suspend fun findByContentId(contentId: String): AudioPlayerDualChannelDb?
}
