/*
 * Builds a real AuthManager over the Auth0 client and a credentials manager kept in Robolectric's
 * shared preferences. It then checks two things: how the manager reads an access token's claims,
 * and that with no sign-in service to reach, no one counts as signed in and a password login
 * fails. The jwt helper makes tokens whose header and signature are fixed, so each case differs
 * only in its payload.
 */
package com.dravivan.android.auth.data

import android.content.Context
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.provider.WebAuthProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.logger.LoggerImpl
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthManagerTest {
    /**
     * LoggerImpl is initialised with the application context here, before any field below hands it
     * to a collaborator; fields initialise in declaration order.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>().also { LoggerImpl.init(it) }
    /**
     * The domain is localhost, so requests from this client reach no sign-in service, which the
     * second test relies on to see a login fail.
     */
    private val auth0 = Auth0("client", "https://localhost")
    private val client = AuthenticationAPIClient(auth0)
    /**
     * Credentials persist in the application's SharedPreferences through SharedPreferencesStorage.
     */
    private val credentialsManager = CredentialsManager(client, SharedPreferencesStorage(context))
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE), ObjectMapper(Gson(), LoggerImpl)
    )
    /**
     * Both factory lambdas given to CredentialsFactory return the same manager, so whichever one
     * AuthManager uses reads the same storage.
     */
    private val authManager = AuthManager(
        client,
        CredentialsFactory({ credentialsManager }, { credentialsManager }, prefs, LoggerImpl),
        WebAuthProvider.login(auth0),
        LoggerImpl,
        UserLanguageRepository()
    )

    /**
     * Joins three dot-separated parts: a Base64url header naming no algorithm, the Base64url
     * payload, and the literal signature sig. URL_SAFE, NO_WRAP and NO_PADDING give the JWT
     * encoding, with - and _ in place of + and /, no line breaks and no trailing = characters.
     */
    private fun jwt(payload: String): String {
        val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), flags)
        return "${part("""{"alg":"none"}""")}.${part(payload)}.sig"
    }

    @Test
    fun userIdAndEmailScopeComeFromTheAccessToken() {
        val token = jwt("""{"sub":"user-1","scope":"openid email update:email"}""")
        assertEquals("user-1", authManager.getUserId(token))
        assertTrue(authManager.hasUpdateEmailScope(token))
        // The scope must match as a whole space-separated entry: update:emails contains
        // update:email as text, yet it must not count.
        assertFalse(authManager.hasUpdateEmailScope(jwt("""{"sub":"user-1","scope":"openid update:emails"}""")))
        // A string without the token's dot-separated parts must give null rather than throw.
        assertNull(authManager.getUserId("not a token"))
    }

    @Test
    fun noOneIsSignedInAndNoLoginPassesWithoutTheSignInService() {
        assertFalse(authManager.isUserAuthenticated)
        // runCatching around runBlocking turns the exception thrown by the suspend login into a
        // failed Result instead of failing the test outright.
        val result = runCatching { runBlocking { authManager.login("a@b.c", "secret", emptyMap()) } }
        assertTrue(result.isFailure)
        // The failed attempt must leave no signed-in state behind.
        assertFalse(authManager.isUserAuthenticated)
    }
}
