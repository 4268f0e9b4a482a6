/*
 * Room lookups for the minimal header table, by described content or by primary key.
 */
package com.dravivan.android.contentinfo.header.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.header.room.entity.ContentInfoMinimalHeaderModuleDb
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface ContentInfoHeaderMinimalModuleDao : BaseDao<ContentInfoMinimalHeaderModuleDb> {

    /**
     * Returns null when nothing matches; contentId is not the key, so with duplicates only one row
     * comes back.
     */
    @Query("SELECT * FROM contentInfoMinimalHeaderModuleDb WHERE contentId = :contentId")
    suspend fun findByContentId(contentId: String): ContentInfoMinimalHeaderModuleDb?

    @Query("SELECT * FROM contentInfoMinimalHeaderModuleDb WHERE id = :id")
    suspend fun findById(id: String): ContentInfoMinimalHeaderModuleDb?
}
