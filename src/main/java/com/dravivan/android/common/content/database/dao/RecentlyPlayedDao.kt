/*
 * Room access to the RecentPlayed table: a suspending batch insert that replaces conflicting rows,
 * a one-shot Rx read of all rows, and an Rx batch delete matched by entity.
 */
package com.dravivan.android.common.content.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravivan.android.common.content.database.entity.RecentPlayedDb
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface RecentlyPlayedDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun coInsert(recentlyPlayed: List<RecentPlayedDb>)

    @Query("SELECT * FROM RecentPlayed")
    fun findAll(): Maybe<List<RecentPlayedDb>>

    @Delete
    fun delete(recentlyPlayed: List<RecentPlayedDb>): Completable
}
