/*
 * Handles email and password sign-in and sign-up, web-based social sign-in and multi-factor code
 * sign-in through the Auth0 API client and web provider. Each successful call saves its
 * Credentials to the credentials manager before returning them. The manager is fetched from
 * CredentialsFactory on every access. Tokens are decoded with the Auth0 JWT library. When a token
 * can't be decoded, the error is logged and the token counts as unreadable. For the oob path,
 * challenge returns an oob code, which loginWithOobCode takes along with the same mfa token.
 */
package com.dravivan.android.auth.data

import android.app.Activity
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.dravivan.android.core.common.exceptions.HsAuthenticationException
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.interfaces.Logger

/**
 * Base scope for login, signUp and socialLogin; login may add one more scope after it, separated
 * by a space.
 */
const val SOCIAL_LOGIN_SCOPE = "openid email offline_access"

/**
 * hasUpdateEmailScope matches this only as a whole space-separated entry of the scope claim.
 */
const val UPDATE_EMAIL_SCOPE = "update:email"

const val EMAIL_SCOPE = "email"

const val MFA_TOKEN = "mfa_token"

const val OOB_CHALLENGE_TYPE = "oob"

/**
 * Callback scheme that socialLogin sets on the web sign-in builder.
 */
const val SCHEME = "headspaceauth"

/**
 * Database connection name shared by login and signUp.
 */
const val EMAIL_PASSWORD_CONNECTION = "User-Password-Headspace"

/**
 * Signs in through the Auth0 SDK (its client and web sign-in point at the sign-in host that
 * AuthenticationLibraryModule is given) and keeps the credentials in the manager that
 * CredentialsFactory picks.
 */
class AuthManager(
    private val authentication: AuthenticationAPIClient,
    private val credentialsFactory: CredentialsFactory,
    private val webAuth: WebAuthProvider.Builder,
    private val logger: Logger,
    private val userLanguageRepository: UserLanguageRepository
) {
    /**
     * This is a getter, not a stored field, so every call asks the factory again and picks up
     * whichever manager it returns now.
     */
    private val credentialsManager: CredentialsManager
        get() = credentialsFactory.getCredentialsManager()

    val isUserAuthenticated: Boolean
        get() = credentialsManager.hasValidCredentials()

    /** The user id is the subject of the access token; null when the token can't be read. */
    fun getUserId(jwt: String?): String? = jwt?.let { decode(it)?.subject }

    /**
     * For example, the claim "openid update:email" splits into two entries and gives true; an
     * undecodable token, a missing claim or a non-string claim ends in null, and the == true check
     * turns that into false.
     */
    fun hasUpdateEmailScope(jwt: String): Boolean =
        decode(jwt)?.getClaim("scope")?.asString()?.split(" ")?.contains(UPDATE_EMAIL_SCOPE) == true

    suspend fun getCredentials(): Credentials = credentialsManager.awaitCredentials()

    fun addCredentialsCallback(callback: Callback<Credentials, CredentialsManagerException>) {
        credentialsManager.getCredentials(callback)
    }

    fun clearCredentials() = credentialsManager.clearCredentials()

    /**
     * If scope is "update:email", the request scope is "openid email offline_access update:email";
     * if scope is null, listOfNotNull drops it and only the base scope is sent. If the request
     * fails, await throws and nothing is stored.
     */
    suspend fun login(
        email: String,
        password: String,
        parameters: Map<String, String>,
        scope: String? = null
    ): Credentials = authentication.login(email, password, EMAIL_PASSWORD_CONNECTION)
        .setScope(listOfNotNull(SOCIAL_LOGIN_SCOPE, scope).joinToString(" "))
        .addParameters(parameters)
        .await()
        .also(::store)

    suspend fun signUp(email: String, password: String, parameters: Map<String, String>): Credentials =
        authentication.signUp(email = email, password = password, connection = EMAIL_PASSWORD_CONNECTION)
            .setScope(SOCIAL_LOGIN_SCOPE)
            .addParameters(parameters)
            .await()
            .also(::store)

    suspend fun socialLogin(activity: Activity, connection: SocialType): Credentials {
        val auth = webAuth.withScheme(SCHEME)
            .withScope(SOCIAL_LOGIN_SCOPE)
            .withParameters(mapOf("language" to userLanguageRepository.userLanguage.longCode))
        // An empty connection name or an empty scope list leaves that setting off the builder.
        if (connection.connectionName.isNotEmpty()) auth.withConnection(connection.connectionName)
        if (connection.scopes.isNotEmpty()) auth.withConnectionScope(*connection.scopes.toTypedArray())
        return auth.await(activity).also(::store)
    }

    suspend fun loginWithOobCode(mfaToken: String, oobCode: String, bindingCode: String): Credentials =
        authentication.loginWithOOB(mfaToken, oobCode, bindingCode).await().also(::store)

    suspend fun loginWithRecoverCode(mfaToken: String, recoveryCode: String): Credentials =
        authentication.loginWithRecoveryCode(mfaToken, recoveryCode).await().also(::store)

    /** Asks the sign-in service to send a code to the authenticator; returns its oob code. */
    suspend fun challenge(mfaToken: String, authenticatorId: String): String =
        authentication.multifactorChallenge(mfaToken, OOB_CHALLENGE_TYPE, authenticatorId).await().oobCode
            ?: throw HsAuthenticationException(HsAuthenticationException.ErrorCode.NO_OOB)

    /**
     * Every sign-in method reaches this through also(), so it returns the same credentials it
     * saved.
     */
    private fun store(credentials: Credentials) = credentialsManager.saveCredentials(credentials)

    /**
     * Only DecodeException is caught, so getUserId gives null and hasUpdateEmailScope gives false
     * instead of throwing.
     */
    private fun decode(jwt: String): JWT? = try {
        JWT(jwt)
    } catch (e: DecodeException) {
        logger.error(e)
        null
    }
}
