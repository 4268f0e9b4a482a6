/*
 * Room queries on the ContentInfoHeaderModule table, by row id or by content id, either as
 * LiveData that emits again when the table changes or read once from a coroutine.
 */
package com.dravivan.android.contentinfo.header.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.header.room.entity.ContentInfoHeaderModuleDb
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface ContentInfoHeaderModuleDao : BaseDao<ContentInfoHeaderModuleDb> {
    @Query("SELECT * FROM ContentInfoHeaderModule WHERE id = :id")
    fun findById(id: String): LiveData<ContentInfoHeaderModuleDb>
    @Query("SELECT * FROM ContentInfoHeaderModule WHERE content_id = :contentId")
    fun findByContentId(contentId: String): LiveData<ContentInfoHeaderModuleDb>
    /**
     * Same query as findByContentId, read once; returns null when no row has that content id.
     */
    @Query("SELECT * FROM ContentInfoHeaderModule WHERE content_id = :contentId")
    suspend fun coFindByContentId(contentId: String): ContentInfoHeaderModuleDb?
}
