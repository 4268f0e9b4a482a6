/*
 * Looks up the stored author select-gender module of one content by its content id. Other
 * operations come from BaseDao.
 */
package com.dravivan.android.contentinfo.author.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.author.room.entity.ContentInfoAuthorSelectGenderModuleDb
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface ContentInfoAuthorSelectGenderModuleDao : BaseDao<ContentInfoAuthorSelectGenderModuleDb> {
    /**
     * Suspends while the query runs and returns null when no row has that contentId.
     */
    @Query("SELECT * FROM ContentInfoAuthorSelectGenderModule WHERE contentId = :contentId")
    suspend fun coFindByContentId(contentId: String): ContentInfoAuthorSelectGenderModuleDb?
}
