/*
 * Asks the Ginger subscription API where the user stands and maps the reply to a GingerStatus, so
 * a failed call ends as a status value rather than an exception.
 */
package com.dravivan.android.feature.care.network.datasource

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.feature.care.network.api.GingerSubscriptionApi
import com.dravivan.android.feature.care.network.api.GingerSubscriptionRequestNetwork
import kotlin.coroutines.cancellation.CancellationException

class GingerSubscriptionRemoteDataSource(
    private val gingerSubscriptionApi: GingerSubscriptionApi,
    private val errorManager: ErrorManager,
) {

    /**
     * A failed call is logged through ErrorManager and gives NOT_SET_OR_ERROR, so the status is
     * fetched again next time.
     */
    suspend fun fetchGingerSubscriptionStatus(frontDoorId: String, sapiToken: String?): GingerStatus =
        try {
            // The frontDoorId is sent as the email, and a null token is sent as an empty string.
            val response = gingerSubscriptionApi.fetchGingerSubscriptionStatus(
                GingerSubscriptionRequestNetwork(email = frontDoorId, accessToken = sapiToken.orEmpty()),
            )
            // Order matters: when isD2cCareUser is true the result is D2C_CARE_USER even if
            // emailExists is also true, and flags that are null count as not set.
            when {
                response.isD2cCareUser == true -> GingerStatus.D2C_CARE_USER
                response.emailExists == true -> GingerStatus.ALREADY_GINGER_USER
                else -> GingerStatus.NOT_A_GINGER_USER
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine stops and the cancellation is not
            // logged as a failure.
            throw e
        } catch (e: Exception) {
            errorManager.logInformation(errorManager.parseThrowable(e).toString())
            GingerStatus.NOT_SET_OR_ERROR
        }
}
