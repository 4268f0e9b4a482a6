/*
 * Network calls of the sign-in flow over AuthApi and Auth0Api. Every call goes through call(),
 * which rethrows any failure as whatever errorManager.parseThrowable returns. The MFA calls turn
 * the bare mfa token into an Authorization header by prefixing "Bearer ".
 */
package com.dravivan.android.auth.data

import com.dravivan.android.auth.mfa.data.AssociateRequest
import com.dravivan.android.auth.mfa.data.AssociateResponse
import com.dravivan.android.auth.mfa.data.Auth0Api
import com.dravivan.android.auth.mfa.data.Authenticator
import com.dravivan.android.core.common.error.ErrorManager
import com.google.gson.JsonObject

/**
 * The sign-in flow's network calls; each failure reaches the caller as the error that
 * ErrorManager makes of it.
 */
class AuthRemoteDataSource(
    private val authApi: AuthApi,
    private val auth0Api: Auth0Api,
    private val errorManager: ErrorManager
) {
    suspend fun fetchRecoveryCode(userId: String): RecoveryCodeResponse = call { authApi.fetchRecoveryCode(userId) }

    suspend fun getSsoConnection(email: String): SsoConnection = call { authApi.getSsoConnection(email) }

    suspend fun logOut(userId: String) = call { authApi.logOut(userId) }

    suspend fun resetPassword(email: String) = call {
        authApi.resetPassword(JsonObject().apply { addProperty("email", email) })
    }

    /**
     * The header value is the scheme plus the token, e.g. token "xyz" becomes "Bearer xyz".
     */
    suspend fun getAuthenticators(mfaToken: String): List<Authenticator> =
        call { auth0Api.getAuthenticators("Bearer $mfaToken") }

    suspend fun associateAuthenticator(mfaToken: String, email: String): AssociateResponse =
        call { auth0Api.associateAuthenticator("Bearer $mfaToken", AssociateRequest(email)) }

    /**
     * Inline, so the suspend API calls inside the block run directly in the caller's coroutine.
     */
    private inline fun <T> call(block: () -> T): T = try {
        block()
    } catch (throwable: Throwable) {
        throw errorManager.parseThrowable(throwable)
    }
}
