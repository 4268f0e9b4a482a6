/*
 * Room DAO for the challenges table, which looks up one row by id, clears every row, and sets a
 * challenge's join flag.
 */
package com.dravivan.android.mode.modules.challenge.data.models.room

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface ChallengeDao : BaseDao<ChallengeDb> {
    @Query("SELECT * FROM challenges where id = :id")
    suspend fun findById(id: String): ChallengeDb?

    @Query("DELETE FROM challenges")
    suspend fun deleteAll()

    /**
     * This query also sets synchronised to 2. It is not suspending, so by default Room rejects it
     * on the main thread.
     */
    @Query("UPDATE challenges set isJoined = :isJoined, synchronised = 2 where id = :id")
    fun update(isJoined: Boolean, id: String)
}
