/*
 * Keeps a single stored challenge. Saving copies a network challenge into a row under the fixed id
 * and returns its domain form, reading looks up that id, and removing empties the table.
 */
package com.dravivan.android.mode.modules.challenge.data

import com.dravivan.android.mode.modules.challenge.data.models.Challenge
import com.dravivan.android.mode.modules.challenge.data.models.ChallengeNetwork
import com.dravivan.android.mode.modules.challenge.data.models.room.ACTIVE_CHALLENGE_ID
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDao
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDb
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The member's active challenge, stored as the one row under ACTIVE_CHALLENGE_ID.
 */
class ChallengeLocalDataSource(
    private val challengeDao: ChallengeDao,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Gives null when no row exists under the fixed id, for example after removeActiveChallenge.
     */
    suspend fun getActiveChallenge(): Challenge? =
        challengeDao.findById(ACTIVE_CHALLENGE_ID)?.toDomainObject()

    /**
     * The insert runs on the injected dispatcher. The returned challenge is built from the row
     * object that was just written, not read back from the database.
     */
    suspend fun saveActiveChallenge(network: ChallengeNetwork): Challenge = withContext(ioDispatcher) {
        val challengeDb = with(network) {
            ChallengeDb(
                ACTIVE_CHALLENGE_ID, hsChallengeId, name, status, isJoined, currentDay, daysToGo,
                daysToStart, startDate, totalMeditated, target, participantTarget, slug
            )
        }
        challengeDao.coInsert(challengeDb)
        challengeDb.toDomainObject()
    }

    /**
     * Deletes every row in the table, not only the one under the fixed id.
     */
    suspend fun removeActiveChallenge() {
        challengeDao.deleteAll()
    }
}
