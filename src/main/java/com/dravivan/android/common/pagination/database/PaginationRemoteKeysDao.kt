/*
 * Room access to the stored next page for each pagination query id.
 */
package com.dravivan.android.common.pagination.database

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface PaginationRemoteKeysDao : BaseDao<PaginationRemoteKeysDb> {

    /**
     * Null when no row exists for this id.
     */
    @Query("SELECT * FROM pagination_remote_keys WHERE query = :query")
    suspend fun findByQuery(query: String): PaginationRemoteKeysDb?

}
