package com.dravivan.android.challenge.data

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.mode.modules.challenge.data.models.ActiveChallengeModuleNetwork
import com.google.gson.JsonObject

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

    suspend fun getPersonalLeaderboard(id: String): JsonObject =
        try {
            challengeApi.getPersonalLeaderboard(id)
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }
}
