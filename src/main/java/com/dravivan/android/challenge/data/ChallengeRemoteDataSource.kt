package com.dravivan.android.challenge.data

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.mode.modules.challenge.data.models.ActiveChallengeModuleNetwork

class ChallengeRemoteDataSource(
    private val challengeApi: ChallengeApi,
    private val errorManager: ErrorManager
) {
    suspend fun getActiveChallenge(id: String): ActiveChallengeModuleNetwork =
        try {
            challengeApi.getActiveChallenge(id)
        } catch (throwable: Throwable) {
            // Every Throwable is replaced by the result of errorManager.parseThrowable before
            // reaching callers.
            throw errorManager.parseThrowable(throwable)
        }
}
