/*
 * Keeps one info row and a separate list of narrators in two tables, with blocking writes and
 * RxJava Maybe reads.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravivan.android.contentinfo.narrator.entity.NarratorEdhsDb
import com.dravivan.android.contentinfo.narrator.entity.NarratorsEdhsInfoDb
import io.reactivex.Maybe

@Dao
interface NarratorsEdhsInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInfo(info: NarratorsEdhsInfoDb)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNarrators(narrators: List<NarratorEdhsDb>)

    /**
     * Clears every NarratorEdhs row but leaves NarratorEdhsInfo untouched.
     */
    @Query("DELETE FROM NarratorEdhs")
    fun deleteNarrators()

    /**
     * LIMIT 1 returns at most one row. There is no ORDER BY, so which row comes back when several
     * exist is not fixed.
     */
    @Query("SELECT * FROM NarratorEdhsInfo LIMIT 1")
    fun findInfo(): Maybe<NarratorsEdhsInfoDb>

    @Query("SELECT * FROM NarratorEdhs")
    fun findNarrators(): Maybe<List<NarratorEdhsDb>>
}
