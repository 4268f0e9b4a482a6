/*
 * Room lookups of the skeleton row for a content id, either as LiveData that emits again when the
 * table changes or once from a coroutine, where a missing row gives null.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface ContentInfoSkeletonDao : BaseDao<ContentInfoSkeletonDb> {
    @Query("SELECT * FROM ContentInfoSkeleton WHERE content_id = :contentId")
    fun findByContentId(contentId: String): LiveData<ContentInfoSkeletonDb>

    @Query("SELECT * FROM ContentInfoSkeleton WHERE content_id = :contentId")
    suspend fun coFindByContentId(contentId: String): ContentInfoSkeletonDb?
}
