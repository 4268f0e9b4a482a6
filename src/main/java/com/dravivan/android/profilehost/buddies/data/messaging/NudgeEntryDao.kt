/*
 * Room DAO for the NudgeEntry table. findAll reads every row, and inserts come from BaseDao
 * through coInsert.
 */
package com.dravivan.android.profilehost.buddies.data.messaging

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao

const val MESSAGING_NUDGES_TABLE = "NudgeEntry"

@Dao
interface NudgeEntryDao : BaseDao<NudgeEntry> {

    @Query("SELECT * FROM $MESSAGING_NUDGES_TABLE")
    suspend fun findAll(): List<NudgeEntry>
}
