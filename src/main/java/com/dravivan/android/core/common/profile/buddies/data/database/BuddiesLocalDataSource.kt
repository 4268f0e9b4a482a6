/*
 * Stores buddies through BuddyDao and reads accepted ones back. Before inserting, any buddy whose
 * avatar name is null or blank is given one from randomAvatarName.
 */
package com.dravivan.android.core.common.profile.buddies.data.database

import android.app.Application

import com.dravivan.android.core.common.profile.buddies.models.Buddy
import com.dravivan.android.core.common.utils.randomAvatarName

class BuddiesLocalDataSource(private val buddyDao: BuddyDao, private val app: Application) {

    fun insert(buddy: Buddy) {
        buddy.also {
            if (buddy.avatarResName.isNullOrBlank()) {
                // The passed Buddy is changed in place, so the caller's object also sees the
                // assigned avatar.
                it.avatarResName = randomAvatarName(app)
            }
        }
        buddyDao.insert(buddy)
    }

    fun insertAll(buddies: List<Buddy>) {
        buddies.forEach {
            it.also {
                if (it.avatarResName.isNullOrBlank()) {
                    it.avatarResName = randomAvatarName(app)
                }
            }
        }
        // Every item is filled first, then the whole list goes to the DAO in a single call.
        buddyDao.insert(buddies)
    }

    fun getAcceptedBuddies() = buddyDao.getAcceptedBuddies()
}
