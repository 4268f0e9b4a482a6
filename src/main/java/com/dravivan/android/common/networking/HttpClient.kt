/*
 * Builds one OkHttpClient at construction, pinned to TLS 1.2, and a chain of interceptors that
 * stamp every request with auth, language, feature-flag, user-agent and client-version headers.
 * The auth step may block the calling thread until AuthManager delivers fresh credentials, which
 * it then stores in shared preferences so later requests reuse them. On the way back, a 418
 * response notifies the most recently added upgrade listener and a 401 response notifies every
 * auth listener. Other code registers listeners by adding to the two public lists.
 */
package com.dravivan.android.common.networking

import android.app.Application
import android.content.Context
import android.os.Build
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.dravivan.android.auth.data.AuthManager
import com.dravivan.android.common.di.ApiHost
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.exceptions.Auth0AccessDeniedException
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache
import com.dravivan.android.core.common.networking.TlsSocketFactory
import com.dravivan.android.core.common.networking.interceptor.HsSentryInterceptor
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.auth.AuthRepository
import java.security.KeyStore
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import unnamed.DebugMenuInterceptor
import unnamed.HsNetworkingPlatformServiceInterceptor

class HttpClient(
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val authManager: AuthManager,
    private val featureFlagHeaderCache: FeatureFlagHeaderCache,
    private val application: Application,
    private val debugMenuInterceptor: DebugMenuInterceptor,
    private val hesSentryInterceptor: HsSentryInterceptor,
    @ApiHost private val apiHost: String,
    private val logger: Logger,
    private val appVersionParts: Array<String>,
    private val userLanguageRepository: UserLanguageRepository,
    private val hsNetworkingPlatformServiceInterceptorImpl: HsNetworkingPlatformServiceInterceptor
) {
    /**
     * Every listener is called on a 401 response, and with code 403 when a credentials refresh
     * fails as access denied.
     */
    val onAuthUpdatedListeners = ArrayList<AuthRepository.OnAuthUpdatedListener>()
    /**
     * Only the last entry is notified on a 418 response, and that happens under a lock on this
     * HttpClient.
     */
    val onAppUpgradeListeners = ArrayList<AuthRepository.OnAppUpgradeListener>()
    /**
     * Built once in the constructor; every request sent through this client passes the
     * interceptors added below.
     */
    val okHttpClient: OkHttpClient = buildHeadspaceOkHttpClient()

    companion object {
        // A request that already has this header skips the token lookup entirely.
        const val AUTH_HEADER_KEY: String = "Authorization"
    }

    private fun buildHeadspaceOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // If building the socket factory or trust manager throws, the stack trace is printed and
        // the builder keeps OkHttp's default TLS settings; the interceptors are still added.
        try {
            val socketFactory = TlsSocketFactory()
            val trustManager = trustManager()

            // a changed socket factory or trust manager drops the cached route state
            builder.sslSocketFactory(socketFactory, trustManager)

            val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build()
            // add local https if we are using it
            val tlsSpec = if (isLocalhost()) arrayListOf(spec, ConnectionSpec.CLEARTEXT) else listOf(spec)
            // CLEARTEXT is added only when apiHost points at localhost, so plain http works
            // against a local server.
            builder.connectionSpecs(tlsSpec)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Application interceptors run in the order added, and each one proceeds with its modified
        // request, so the request reaching the network carries every header. Responses return in
        // reverse order, so the 418 check sees a response before checkAuth does.
        builder.addInterceptor { chain -> chain.proceed(attachAuthHeader(chain.request())).also { checkAuth(it) } }
            .addInterceptor { chain -> chain.proceed(attachLanguageHeader(chain.request())) }
            .addInterceptor { chain -> chain.proceed(attachFeatureFlagsHeader(chain.request())) }
            .addInterceptor { chain -> chain.proceed(attachUserAgentHeader(chain.request(), application)) }
            .addInterceptor { chain -> chain.proceed(attachClientInfoHeaders(chain.request())) }
            .addInterceptor { chain -> checkForForceUpdateRequired(chain.proceed(chain.request())) }
            .addInterceptor(hesSentryInterceptor)
            .addInterceptor(hsNetworkingPlatformServiceInterceptorImpl)
            .connectTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.callTimeout(60, TimeUnit.SECONDS)

        return builder.build()
    }

    private fun logCipherInterceptor(chain: Interceptor.Chain): Response {
        val okResponse = chain.proceed(chain.request())
        return logOkhttpCipher(okResponse)
    }

    /**
     * The stored token is used while the saved expiry is in the future; otherwise a refresh is
     * requested and this thread waits for it.
     */
    private fun attachAuthHeader(originalRequest: Request): Request {
        if (originalRequest.header(AUTH_HEADER_KEY) != null) {
            return originalRequest
        }

        // The callback writes jwt on another thread; the latch's countDown/await pair makes that
        // write visible here after await returns.
        var jwt: String? = null
        val latch = CountDownLatch(1)
        if (!hasValidCredentials()) {
            authManager.addCredentialsCallback(object : Callback<Credentials, CredentialsManagerException> {
                override fun onSuccess(credentials: Credentials) {
                    jwt = credentials.accessToken
                    jwt?.let { sharedPrefsDataSource.write(Preferences.AuthJwt, it) }
                    // The expiry is stored as epoch milliseconds so hasValidCredentials can
                    // compare it with System.currentTimeMillis().
                    val expiresAt = credentials.expiresAt.time
                    sharedPrefsDataSource.write(Preferences.ExpiresAt, expiresAt)
                    latch.countDown()
                }

                // jwt stays null on failure, so the request goes out without an Authorization
                // header.
                override fun onFailure(error: CredentialsManagerException) {
                    val exception = error.cause
                    if (exception is AuthenticationException) {
                        if (exception.isAccessDenied) {
                            for (listener in onAuthUpdatedListeners) {
                                // Only an AuthenticationException cause with isAccessDenied is
                                // reported as 403. Every failure is still logged.
                                listener.onAuthUpdated(403, Auth0AccessDeniedException(exception.getDescription()))
                            }
                        }
                    }
                    logger.error(error)
                    latch.countDown()
                }
            })
            // Waits with no timeout; both callback paths count down, so this returns once either
            // one runs.
            latch.await()
        } else {
            jwt = sharedPrefsDataSource.sharedPreferences.getString(
                Preferences.AuthJwt.prefKey,
                Preferences.AuthJwt.default
            ) as String
        }
        // Both a null and an empty token leave the request unchanged.
        return if (!jwt.isNullOrEmpty()) {
            originalRequest.newBuilder()
                .addHeader(AUTH_HEADER_KEY, "Bearer $jwt").build()
        } else {
            originalRequest
        }
    }

    /**
     * addHeader appends rather than replaces. appVersionParts must hold at least two elements, or
     * indexing [1] throws.
     */
    private fun attachClientInfoHeaders(originalRequest: Request): Request {
        return originalRequest.newBuilder()
            .addHeader("hs-client-version", getAuth0HeaderVersion())
            .addHeader("hs-major-version", appVersionParts[0])
            .addHeader("hs-minor-version", appVersionParts[1])
            .addHeader("hs-client-platform", "Android")
            .build()
    }

    private fun attachFeatureFlagsHeader(originalRequest: Request): Request {
        val headersBuilder = originalRequest.newBuilder()
        // An empty cache value means no hs-featureflags header is sent; a non-empty one replaces
        // any existing value.
        val featureHeader = featureFlagHeaderCache.getHeaders()

        if (featureHeader.isNotEmpty()) {
            headersBuilder.header("hs-featureflags", featureHeader)
        }

        return headersBuilder.build()
    }

    private fun attachLanguageHeader(originalRequest: Request): Request {
        val headersBuilder = originalRequest.newBuilder()
        // header() is used here, so an existing hs-languagepreference value on the request is
        // replaced, not duplicated.
        headersBuilder.header("hs-languagepreference", userLanguageRepository.userLanguage.longCode)
        return headersBuilder.build()
    }

    private fun attachUserAgentHeader(originalRequest: Request, application: Application): Request {
        return originalRequest.newBuilder()
            .addHeader("User-Agent", getAppUserAgent(application))
            .build()
    }

    /**
     * Only 401 triggers listeners, with a null error. An exception from a listener is logged, so
     * the response still reaches the caller.
     */
    private fun checkAuth(response: Response) {
        try {
            if (response.code == 401) {
                for (listener in onAuthUpdatedListeners) {
                    listener.onAuthUpdated(response.code, null)
                }
            }
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    /**
     * A 418 response is returned unchanged after the listener is told; the caller still receives
     * it.
     */
    private fun checkForForceUpdateRequired(response: Response): Response {
        if (response.code == 418) {
            synchronized(this) {
                if (onAppUpgradeListeners.isNotEmpty()) {
                    onAppUpgradeListeners.last().onAppNeedsUpgrade()
                }
            }
        }
        return response
    }

    /**
     * The SDK level is formatted with a US-English NumberFormat and grouping off, so it always
     * appears as plain ASCII digits (34 becomes "34") whatever the device locale.
     */
    private fun getAppUserAgent(context: Context): String =
        context.getString(
            R.string.user_agent,
            "4.228.3",
            "396234",
            Build.VERSION.RELEASE,
            NumberFormat.getInstance(Locale("en", "US")).apply { isGroupingUsed = false }
                .format(Build.VERSION.SDK_INT)
        )

    private fun getLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor()
            .setLevel(
                HttpLoggingInterceptor.Level.BODY
            )
    }

    /**
     * Returns true only when the stored expiry is strictly later than the current time.
     */
    private fun hasValidCredentials(): Boolean {
        val expiresAt = sharedPrefsDataSource.sharedPreferences.getLong(
            Preferences.ExpiresAt.prefKey,
            Preferences.ExpiresAt.default as Long
        )
        return expiresAt > System.currentTimeMillis()
    }

    private fun isLocalhost() = apiHost.substringAfter("://").startsWith("localhost")

    private fun getAuth0HeaderVersion(): String = "4.228.3"

    /**
     * Passing a null KeyStore initialises the factory with the platform's default trust store.
     */
    private fun trustManager(): X509TrustManager {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers
        // Throws IllegalStateException unless there is exactly one X509 trust manager; the try
        // block in the builder catches it.
        check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) { "Unexpected default trust managers:${java.util.Arrays.toString(trustManagers)}" }
        return trustManagers[0] as X509TrustManager
    }

    private fun logOkhttpCipher(response: Response): Response {
        val handshake = response.handshake
        if (handshake != null) {
            logger.info("TLS: ${handshake.tlsVersion}, CipherSuite: ${handshake.cipherSuite}")
        }
        return response
    }
}
