/*
 * Wraps ChallengeApi suspend calls so that any failure is rethrown as whatever
 * errorManager.parseThrowable returns, giving callers a single error shape. Each method forwards
 * the id unchanged and, on success, returns the API result as it is.
 */
package com.dravivan.android.challenge.data

import com.dravivan.android.challenge.data.network.ChallengeModulesResponseNetwork
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.mode.modules.challenge.data.models.ActiveChallengeModuleNetwork
import com.google.gson.JsonObject
import retrofit2.HttpException

class ChallengeRemoteDataSource(
    private val challengeApi: ChallengeApi,
    private val errorManager: ErrorManager
) {
    suspend fun getActiveChallenge(id: String): ActiveChallengeModuleNetwork =
        try {
            challengeApi.getActiveChallenge(id)
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }

    suspend fun getPersonalLeaderboard(id: String): JsonObject =
        try {
            challengeApi.getPersonalLeaderboard(id)
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }

    /** An error response counts as a failure like a network error does. */
    suspend fun joinChallenge(id: String) {
        try {
            val response = challengeApi.joinChallenge(id)
            // The HttpException thrown here is caught by the block below, so it also passes
            // through parseThrowable; a successful response is dropped and nothing is returned.
            if (!response.isSuccessful) throw HttpException(response)
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }
    }

    suspend fun getChallengeOverviewModules(id: String): ChallengeModulesResponseNetwork =
        try {
            challengeApi.getChallengeOverviewModules(id)
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }
}
