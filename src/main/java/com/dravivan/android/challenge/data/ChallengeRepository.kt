package com.dravivan.android.challenge.data

import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.mode.modules.challenge.data.ChallengeLocalDataSource
import com.dravivan.android.mode.modules.challenge.data.models.Challenge
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.coroutines.runBlocking

/**
 * The member's challenge for the RxJava callers (the stats card after a session): the active
 * challenge as the challenges module last stored it, and its personal leaderboard from the API.
 * Written from its callers; the suspend data sources are called on the subscribing thread.
 */
class ChallengeRepository(
    private val remoteDataSource: ChallengeRemoteDataSource,
    private val localDataSource: ChallengeLocalDataSource,
    val preferencesProvider: SharedPrefsDataSource
) {
    /** The stored active challenge; empty when none is stored. */
    fun getActiveChallenge(): Maybe<Challenge> =
        Maybe.fromCallable { runBlocking { localDataSource.getActiveChallenge() } }

    /** The member's own standing in the stored active challenge; fails when none is stored. */
    fun getPersonalLeaderboard(): Single<JsonObject> =
        Single.fromCallable {
            runBlocking {
                val challenge = localDataSource.getActiveChallenge()
                    ?: throw NoSuchElementException("No active challenge")
                remoteDataSource.getPersonalLeaderboard(challenge.hsChallengeId)
            }
        }

    /** Joins the member to the challenge; completes once the server accepts. */
    fun joinChallenge(challengeId: String): Completable =
        Completable.fromCallable { runBlocking { remoteDataSource.joinChallenge(challengeId) } }

    /** The dashboard modules of a challenge, in the order the challenge gives them. */
    fun getChallengeOverviewModules(challengeId: String): Single<ChallengeModulesResponse> =
        Single.fromCallable { runBlocking { remoteDataSource.getChallengeOverviewModules(challengeId) } }
            .map { challengeOverviewModulesMapper(it) }
}
