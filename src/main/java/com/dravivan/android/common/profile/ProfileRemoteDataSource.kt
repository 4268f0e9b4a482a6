/*
 * Calls the profile API to fetch and update a profile, send an MFA login notice and change a
 * password. Fetch and update failures are rethrown as whatever errorManager.parseThrowable
 * returns, while the other two calls let exceptions pass unchanged. A password change sends a JSON
 * body and passes the response to the no-content handler.
 */
package com.dravivan.android.common.profile

import com.dravivan.android.auth.models.Auth0User
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.networking.NoContentResponseHandler
import com.google.gson.JsonObject

class ProfileRemoteDataSource(
    private val profileApi: ProfileApi,
    private val noContentResponseHandler: NoContentResponseHandler,
    private val errorManager: ErrorManager
) {

    suspend fun getProfile(userId: String): Auth0User {
        return try {
            profileApi.getProfile(userId = userId)
        } catch (exception: Exception) {
            throw errorManager.parseThrowable(exception)
        }
    }

    suspend fun updateProfile(userId: String, auth0User: Auth0User): Auth0User {
        return try {
            profileApi.updateProfile(userId = userId, auth0User = auth0User)
        } catch (exception: Exception) {
            throw errorManager.parseThrowable(exception)
        }
    }

    suspend fun notifyMfaLogin(hsId: String) {
        // The login type sent is always email.
        profileApi.notifyMfaLogin(hsId = hsId, type = "email")
    }

    suspend fun updatePassword(password: String, userId: String) {
        val jsonObject = JsonObject().apply {
            // The body holds only the password, as in {"password":"x"}.
            addProperty("password", password)
        }

        val response = profileApi.updatePassword(body = jsonObject, userId = userId)
        // This method returns nothing, so the handler alone deals with the response.
        noContentResponseHandler.invoke(response)
    }
}
