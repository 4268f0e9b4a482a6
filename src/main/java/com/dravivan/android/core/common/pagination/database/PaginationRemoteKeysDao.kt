/*
 * Room access to paging keys: finds the stored key row by its query string.
 */
package com.dravivan.android.core.common.pagination.database

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface PaginationRemoteKeysDao :
    BaseDao<PaginationRemoteKeysDb> {

    /**
     * Returns null when no row exists yet.
     */
    @Query("Select * from PaginationRemoteKeysDb where query = :query")
    suspend fun findByQuery(query: String): PaginationRemoteKeysDb?
}
