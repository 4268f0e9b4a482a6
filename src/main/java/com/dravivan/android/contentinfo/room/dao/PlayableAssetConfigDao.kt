/*
 * Room access to PlayableAssetConfigDb rows, adding a contentId lookup alongside the BaseDao
 * operations it inherits.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.room.entity.PlayableAssetConfigDb
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface PlayableAssetConfigDao : BaseDao<PlayableAssetConfigDb> {
    /**
     * Gives null when nothing matches this contentId, and a single row otherwise.
     */
    @Query("SELECT * FROM PlayableAssetConfigDb WHERE contentId = :contentId")
    suspend fun findByContentId(contentId: String): PlayableAssetConfigDb?
}
