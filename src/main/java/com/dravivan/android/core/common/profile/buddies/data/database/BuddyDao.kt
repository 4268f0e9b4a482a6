/*
 * Room DAO for the Buddy table. Inserts come from BaseDao, and one query returns the rows whose
 * status is exactly BUDDY_ACCEPTED.
 */
package com.dravivan.android.core.common.profile.buddies.data.database

import androidx.room.Dao
import androidx.room.Query

import com.dravivan.android.core.common.base.BaseDao
import com.dravivan.android.core.common.profile.buddies.models.Buddy

import io.reactivex.Maybe

@Dao
interface BuddyDao : BaseDao<Buddy> {
    @Query("SELECT * FROM $BUDDY_TABLE WHERE status = 'BUDDY_ACCEPTED'")
    fun getAcceptedBuddies(): Maybe<List<Buddy>>
}

const val BUDDY_TABLE = "Buddy"
