/*
 * A thin layer over ProfileApi that turns raw call results into outcomes for the repository. Fetch
 * and update rethrow any exception after passing it through ErrorManager. The password update
 * hands its Response to NoContentResponseHandler. Delete and MFA notification let exceptions pass
 * through unchanged.
 */
package com.dravivan.android.core.common.profile

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.networking.NoContentResponseHandler
import com.dravivan.android.core.interfaces.auth.models.Auth0User
import com.google.gson.JsonObject

class ProfileRemoteDataSource(
    private val profileApi: ProfileApi,
    private val noContentResponseHandler: NoContentResponseHandler,
    private val errorManager: ErrorManager
) {

    suspend fun deleteAccount(hsId: String): Unit = profileApi.deleteAccount(hsId)

    suspend fun getProfile(userId: String): Auth0User = try {
        profileApi.getProfile(userId)
    } catch (e: Exception) {
        // Throws whatever parseThrowable returns, so callers see the mapped error instead of the
        // raw network exception.
        throw errorManager.parseThrowable(e)
    }

    suspend fun notifyMfaLogin(hsId: String) {
        // The channel is fixed to email, and no other channel is sent from here.
        profileApi.notifyMfaLogin(hsId, "email")
    }

    suspend fun updatePassword(password: String, userId: String) {
        noContentResponseHandler.invoke(
            profileApi.updatePassword(JsonObject().apply {
                addProperty("password", password)
            }, userId)
        )
    }

    suspend fun updateProfile(userId: String, auth0User: Auth0User): Auth0User = try {
        profileApi.updateProfile(userId, auth0User)
    } catch (e: Exception) {
        throw errorManager.parseThrowable(e)
    }
}
