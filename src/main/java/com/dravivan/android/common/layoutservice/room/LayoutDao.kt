/*
 * Room queries on the LayoutEntity table, added to the inserts and deletes of BaseDao. Clearing
 * and reading each come in a blocking form and a suspend form.
 */
package com.dravivan.android.common.layoutservice.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.base.BaseDao

/**
 * The stored modules of each mode layout, keyed by the layout's URL (parentUrl).
 */
@Dao
interface LayoutDao : BaseDao<LayoutEntity> {
    @Query("DELETE FROM LayoutEntity")
    fun deleteAll()

    @Query("DELETE FROM LayoutEntity")
    suspend fun coDeleteAll()

    @Query("DELETE FROM LayoutEntity WHERE parentUrl = :parentUrl")
    fun deleteAllByParentUrl(parentUrl: String)

    /**
     * The LiveData re-runs this query after any write to the LayoutEntity table, including writes
     * to rows of other parentUrls.
     */
    @Query("SELECT * FROM LayoutEntity WHERE parentUrl = :parentUrl")
    fun getLayoutsByParentUrl(parentUrl: String): LiveData<List<LayoutEntity>>

    @Query("SELECT * FROM LayoutEntity WHERE parentUrl = :parentUrl")
    suspend fun getLayoutsByParentUrlSuspend(parentUrl: String): List<LayoutEntity>
}
