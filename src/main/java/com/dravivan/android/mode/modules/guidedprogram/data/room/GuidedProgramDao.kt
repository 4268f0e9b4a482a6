/*
 * Room data-access interface for guided program rows: it wipes the whole table, or loads one
 * program's rows in display order.
 */
package com.dravivan.android.mode.modules.guidedprogram.data.room

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface GuidedProgramDao : BaseDao<GuidedProgramModuleDb> {

    @Query("DELETE FROM guided_program_item")
    fun deleteAll()

    /**
     * Rows are sorted by ascending resourceOrder, and a programSlug that matches no row returns an
     * empty list.
     */
    @Query("SELECT * FROM guided_program_item WHERE programSlug = :programSlug ORDER BY resourceOrder ASC")
    suspend fun getGuidedPrograms(programSlug: String): List<GuidedProgramModuleDb>
}
