/*
 * Stores InterfaceDescriptor rows and reads back all of them for one content id, suspending
 * instead of blocking.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravivan.android.contentinfo.room.entity.InterfaceDescriptorDb

@Dao
interface InterfaceDescriptorDao {
    /**
     * REPLACE overwrites a stored row whose key matches an incoming one instead of failing the
     * batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun coInsertAll(interfaceDescriptors: List<InterfaceDescriptorDb>)
    @Query("SELECT * FROM InterfaceDescriptor WHERE contentId = :contentId")
    suspend fun coFindInterfaceDescriptorsByContentId(contentId: String): List<InterfaceDescriptorDb>
}
