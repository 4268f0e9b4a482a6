/*
 * Room queries for the cached EDHS row, added to BaseDao's insert.
 */
package com.dravivan.android.mode.modules.edhs.data.db

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface EdhsDao : BaseDao<EdhsDb> {
    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM Edhs LIMIT 1")
    suspend fun coGetEdhs(): EdhsDb?

    @Query("DELETE FROM Edhs")
    fun deleteAll()
}
