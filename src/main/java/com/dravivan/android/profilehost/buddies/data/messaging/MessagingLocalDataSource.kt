/*
 * Room-backed local store for nudges. Reads return raw NudgeEntry rows. Writes take domain Nudge
 * objects and convert them with NudgeMapper before inserting through the DAO.
 */
package com.dravivan.android.profilehost.buddies.data.messaging

import com.dravivan.android.profilehost.buddies.models.Nudge
import com.dravivan.android.profilehost.buddies.models.NudgeMapper
import javax.inject.Inject

class MessagingLocalDataSource @Inject constructor(
    private val nudgeEntryDao: NudgeEntryDao,
    private val nudgeMapper: NudgeMapper
) {

    suspend fun getNudges(): List<NudgeEntry> = nudgeEntryDao.findAll()

    suspend fun saveNudges(nudges: List<Nudge>) {
        nudgeEntryDao.coInsert(nudgeMapper(nudges))
    }

}
