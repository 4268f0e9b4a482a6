package com.dravivan.android.foundation.data.buddies

import io.reactivex.Maybe

/**
 * DAO of the BuddyV2 table; BuddyV2Dao_Impl is its Room implementation.
 */
interface BuddyV2Dao {
    fun insert(buddyV2: Buddy)

    fun insertAll(buddyV2List: List<Buddy>)

    fun getAcceptedBuddies(): Maybe<List<Buddy>>
}
