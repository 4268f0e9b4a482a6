/*
 * Room lookups of module descriptor rows for a list of ids, sorted by ordinal_number rather than
 * by the order of the ids given. Results come either as LiveData or once from a coroutine.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.room.entity.ContentInfoModuleDescriptor
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface ContentInfoModuleDescriptorDao : BaseDao<ContentInfoModuleDescriptor> {
    @Query("SELECT * FROM ContentInfoModuleDescriptor WHERE id IN (:ids) ORDER BY ordinal_number ASC")
    fun findByIds(ids: List<String>): LiveData<List<ContentInfoModuleDescriptor>>

    @Query("SELECT * FROM ContentInfoModuleDescriptor WHERE id IN (:ids) ORDER BY ordinal_number ASC")
    suspend fun coFindByIds(ids: List<String>): List<ContentInfoModuleDescriptor>
}
