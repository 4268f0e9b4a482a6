/*
 * Reads a narrator module by content id and writes its parts separately: the module body, the
 * cross-reference row and the narrator list. Each part is its own suspending insert with REPLACE
 * on conflict, and BaseDao adds insert and delete for single NarratorDb objects.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravivan.android.contentinfo.narrator.entity.NarratorDb
import com.dravivan.android.contentinfo.narrator.entity.NarratorModuleBodyDb
import com.dravivan.android.contentinfo.narrator.entity.NarratorModuleDb
import com.dravivan.android.contentinfo.narrator.entity.NarratorModuleNarratorCrossRef
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface NarratorModuleDao : BaseDao<NarratorDb> {
    /**
     * Returns null rather than throwing when no module row has the given content id.
     */
    @Query("SELECT * FROM NarratorModule WHERE contentId = :contentId")
    suspend fun coFindByContentId(contentId: String): NarratorModuleDb?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun coInsertNarratorModule(narratorModuleBodyDb: NarratorModuleBodyDb)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun coInsertNarratorModuleCrossRef(narratorCrossRef: NarratorModuleNarratorCrossRef)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun coInsertNarrators(narrators: List<NarratorDb>)
}
