/*
 * Room access to the sleepcasts table: two queries return Flowables that Room re-runs and re-emits
 * whenever the table changes, and deleteById removes one row.
 */
package com.dravivan.android.common.content.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao
import com.dravivan.android.common.content.database.entity.SleepcastDb
import io.reactivex.Flowable

@Dao
interface SleepcastDao : BaseDao<SleepcastDb> {

    @Query("SELECT * FROM sleepcasts")
    fun findAll(): Flowable<List<SleepcastDb>>

    /**
     * If no row matches the id, this Flowable emits nothing rather than a null item.
     */
    @Query("SELECT * FROM sleepcasts WHERE id=:id")
    fun findById(id: String): Flowable<SleepcastDb>

    @Query("DELETE FROM sleepcasts WHERE id=:id")
    fun deleteById(id: String)
}
