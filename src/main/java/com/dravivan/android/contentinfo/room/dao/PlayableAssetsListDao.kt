/*
 * Room access to PlayableAssetDb rows, where one contentId can own many assets, on top of BaseDao
 * operations.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.room.entity.PlayableAssetDb
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface PlayableAssetsListDao : BaseDao<PlayableAssetDb> {
    /**
     * Gives every matching row, and an empty list rather than null when none match.
     */
    @Query("SELECT * FROM PlayableAssetDb WHERE contentId = :contentId")
    suspend fun findByContentId(contentId: String): List<PlayableAssetDb>
}
