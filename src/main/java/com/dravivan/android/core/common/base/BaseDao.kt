/*
 * Shared Room DAO contract with blocking and suspending inserts plus deletes. Every insert uses
 * REPLACE, so a row whose primary key already exists is overwritten rather than causing a conflict
 * error.
 */
package com.dravivan.android.core.common.base

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(roomModels: List<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(roomModel: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun coInsert(roomModel: List<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun coInsert(roomModel: T)

    @Delete
    fun delete(roomModel: T)

    @Delete
    fun delete(roomModels: List<T>)
}
