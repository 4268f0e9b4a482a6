/*
 * Declares Room queries for stored wake-up data: one transactional read, plus replace-on-conflict
 * inserts and bulk deletes for body and video segment rows.
 */
package com.dravivan.android.mode.modules.wakeup.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface WakeUpDao {

    @Transaction
    @Query("select * from WakeUpBody")
    suspend fun getWakeUp(): WakeUpDb

    /**
     * REPLACE overwrites any existing row with the same primary key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVideoSegment(videoSegments: List<VideoSegmentDb>)

    @Query("delete from VideoSegmentDb")
    fun deleteVideoSegments()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWakeUpBody(wakeUpBodyDb: WakeUpBodyDb)

    @Query("delete from WakeUpBodyDb")
    fun deleteWakeUpBody()
}
