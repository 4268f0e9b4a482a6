/*
 * Reads ContentTile rows by content id or by tile id, and deletes them by id. Inserting and
 * deleting whole entities comes from BaseDao.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface ContentTileDao : BaseDao<ContentTileDb> {
    @Query("SELECT * FROM ContentTile WHERE contentId = :contentId")
    fun findByContentId(contentId: String): LiveData<ContentTileDb>
    /**
     * Both list queries sort by OrdinalNumber, so callers get tiles in that order rather than in
     * the order of the ids they passed.
     */
    @Query("SELECT * FROM ContentTile WHERE Id IN (:ids) ORDER BY OrdinalNumber ASC")
    fun findByIds(ids: List<String>): LiveData<List<ContentTileDb>>
    @Query("SELECT * FROM ContentTile WHERE contentId IN (:contentIds) ORDER BY OrdinalNumber ASC")
    suspend fun coFindByContentIds(contentIds: List<String>): List<ContentTileDb>
    @Query("DELETE FROM ContentTile WHERE Id IN (:ids)")
    fun deleteByIds(ids: List<String>)
}
