/*
 * Combines a remote and a local source for challenges. The active challenge is fetched remotely
 * and cached locally on success. On failure, a missing connection falls back to the cached copy,
 * while any other error clears the cache and is emitted again. Joining a challenge updates the
 * local record only after the remote call completes. Stats and overview modules come only from the
 * remote source, and the deeplink slug is read and written through PrefUtils.
 */
package com.dravivan.android.foundation.data.challenge

import com.dravivan.android.app.utils.PrefUtils
import com.dravivan.android.foundation.jobs.NoInternetException
import com.dravivan.android.foundation.models.ChallengeModulesResponse
import com.dravivan.android.foundation.models.ChallengeStats
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class ChallengeRepository(
    val remoteDataSource: ChallengeDataContract.RemoteDataSource,
    val localDataSource: ChallengeDataContract.LocalDataSource,
    val prefUtils: PrefUtils
) : ChallengeDataContract.Repository {

    /**
     * Offline, the cached challenge is emitted; if none is stored, toSingle on the empty Maybe
     * ends in an error instead of a value.
     */
    private fun onGetActiveChallengeFailed(throwable: Throwable): Single<Challenge> {
        // Fetching the active challenge from the remote source failed
        val challenge: Single<Challenge>

        if (throwable is NoInternetException) {
            // No internet connection - Check if there's an active challenge stored locally
            challenge = localDataSource.getActiveChallenge().toSingle()
        } else {
            // Clear the locally stored challenge, then emit the original error
            challenge = localDataSource.removeActiveChallenge()
                .toSingle { throw throwable }
        }
        return challenge
    }

    override fun getActiveChallenge(): Single<Challenge> {
        return remoteDataSource.getActiveChallenge()
            .doOnSuccess { localDataSource.saveActiveChallenge(it) }
            .onErrorResumeNext { throwable -> onGetActiveChallengeFailed(throwable) }
    }

    override fun getActiveChallengeStats(): Single<ChallengeStats> {
        return remoteDataSource.getActiveChallengeStats()
    }

    override fun getChallengeOverviewModules(challengeId: String): Single<ChallengeModulesResponse> {
        return remoteDataSource.getChallengeOverviewModules(challengeId)
    }

    override fun getDeeplinkSlug(): String {
        return prefUtils.prefDeeplinkSlug
    }

    override fun getActiveChallengeLocal(): Maybe<Challenge> {
        return localDataSource.getActiveChallenge()
    }

    override fun joinChallenge(challengeId: String): Completable {
        // A failed join never reaches doOnComplete, so the local challenge is left unchanged.
        return remoteDataSource.joinChallenge(challengeId).doOnComplete { localDataSource.updateChallenge(true) }
    }

    override fun removeActiveChallengeLocal(): Completable {
        return localDataSource.removeActiveChallenge()
    }

    override fun setDeeplinkSlug(slug: String) {
        prefUtils.prefDeeplinkSlug = slug
    }
}
