/*
 * Sends requests through the OkHttpClient that HttpClient builds, and checks the headers it adds
 * and which status codes reach its listener lists. HttpClient is wired with real Auth0 objects,
 * preferences, a feature-flag header cache and interceptors, plus proxies that answer null for
 * dependencies this path does not call. The send helper copies the client and appends an
 * interceptor that records the outgoing request and answers with a chosen status. So nothing goes
 * over the network, yet the client's own interceptors run before it and see the reply.
 */
package com.dravivan.android.common.networking

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.provider.WebAuthProvider
import com.dravivan.android.auth.data.AuthManager
import com.dravivan.android.auth.data.CredentialsFactory
import com.dravivan.android.core.common.experimenter.ExperimenterLocalDataSource
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache
import com.dravivan.android.core.common.networking.interceptor.HsSentryInterceptor
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.logger.LoggerImpl
import com.google.gson.Gson
import java.lang.reflect.Proxy
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.HsNetworkingPlatformServiceInterceptor
import unnamed.HttpClientInterceptor

@RunWith(RobolectricTestRunner::class)
class HttpClientTest {
    /**
     * Every method of the proxy returns null; calling one with a primitive return type throws
     * NullPointerException.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Initialized with the application here, before any later field passes LoggerImpl on as the
     * logger.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>().also { LoggerImpl.init(it) }
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("http", Context.MODE_PRIVATE), ObjectMapper(Gson(), LoggerImpl)
    )
    private val auth0 = Auth0("client", "https://localhost")
    private val credentialsManager = CredentialsManager(AuthenticationAPIClient(auth0), SharedPreferencesStorage(app))
    /**
     * The array 4, 228 is what becomes the hs-major-version and hs-minor-version headers checked
     * below.
     */
    private val httpClient = HttpClient(
        prefs,
        AuthManager(
            AuthenticationAPIClient(auth0),
            CredentialsFactory({ credentialsManager }, { credentialsManager }, prefs, LoggerImpl),
            WebAuthProvider.login(auth0), LoggerImpl, UserLanguageRepository()
        ),
        FeatureFlagHeaderCache(ExperimenterLocalDataSource(unused()), UserLocalRepository(prefs), LoggerImpl),
        app, HttpClientInterceptor(), HsSentryInterceptor(unused()), "https://api.example.test", LoggerImpl,
        arrayOf("4", "228"), UserLanguageRepository(), HsNetworkingPlatformServiceInterceptor()
    )

    /** Sends one request through the app's client to a server step that answers with [code]. */
    private fun send(code: Int): Request {
        var seen: Request? = null
        httpClient.okHttpClient.newBuilder().addInterceptor { chain ->
            seen = chain.request()
            // Returning a response here ends the chain, so the request never leaves the process
            // and the status acts as the server's reply.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body("".toResponseBody()).build()
        }.build().newCall(Request.Builder().url("https://api.example.test/x").build()).execute().close()
        // The response is closed before returning, so only the recorded request is kept.
        return seen!!
    }

    @Test
    fun aStoredTokenAndTheClientHeadersGoOutAndStatusesReachTheListeners() {
        prefs.write(Preferences.AuthJwt, "token")
        // The expiry is set a minute ahead, so the stored token is still valid when the request
        // goes out.
        prefs.write(Preferences.ExpiresAt, System.currentTimeMillis() + 60_000)
        val authCodes = mutableListOf<Int>()
        val upgrades = mutableListOf<String>()
        httpClient.onAuthUpdatedListeners.add { code, _ -> authCodes.add(code) }
        // Two upgrade listeners are added in order to show which of them is notified.
        httpClient.onAppUpgradeListeners.add { upgrades.add("first") }
        httpClient.onAppUpgradeListeners.add { upgrades.add("last") }

        val request = send(200)
        assertEquals("Bearer token", request.header("Authorization"))
        assertEquals("4", request.header("hs-major-version"))
        assertEquals("228", request.header("hs-minor-version"))
        // The User-Agent is expected to contain the version string 4.228.3.
        assertTrue(request.header("User-Agent")!!.contains("4.228.3"))
        // A 200 response notifies neither kind of listener.
        assertTrue(authCodes.isEmpty() && upgrades.isEmpty())

        // The 401 reaches the auth listeners with its code; the 418 is the status that triggers
        // the app-upgrade listeners.
        send(401)
        send(418)
        assertEquals(listOf(401), authCodes)
        // Only the last upgrade listener added is called, and once, for the 418 response; the 401
        // does not call it.
        assertEquals(listOf("last"), upgrades)
    }
}
