/*
 * Runs NetworkLimitationInterceptor inside a real OkHttpClient whose last interceptor answers
 * every call itself, so no network is touched and only the limiter can fail a call. setUp clears
 * the interceptor's shared lastRequest and installs a configuration port with a threshold of 60
 * 000. tearDown puts back the no-op port so later tests see defaults.
 */
package io.fenteno.network

import io.fenteno.internal.contracts.NetworkConfigurationPort
import io.fenteno.internal.contracts.PortHolder
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkLimitationInterceptorTest {
    private val client = OkHttpClient.Builder()
        .addInterceptor(NetworkLimitationInterceptor())
        .addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }
        .build()

    @Before
    fun setUp() {
        // lastRequest is read through the class rather than an instance, so a request left over
        // from an earlier test would otherwise count against the first call here.
        NetworkLimitationInterceptor.lastRequest = null
        PortHolder.networkConfiguration = object : NetworkConfigurationPort {
            override val networkTimeOut = 30L
            // A threshold this wide makes sure the immediate second call in a test falls inside
            // it.
            override val requestLimitationThreshold = 60_000.0
        }
    }

    @After
    fun tearDown() {
        PortHolder.networkConfiguration = NetworkConfigurationPort.noOp
    }

    private fun call(url: String, noCache: Boolean = false): Int {
        val request = Request.Builder().url(url).apply { if (noCache) header("Cache-Control", "no-cache") }.build()
        // use closes the response after its code is read, which releases the connection before the
        // next call.
        return client.newCall(request).execute().use { it.code }
    }

    @Test(expected = TooManyRequestException::class)
    fun aRestrictedUrlRepeatedWithinTheThresholdIsBlocked() {
        assertEquals(200, call("https://api.example.test/configuration"))
        call("https://api.example.test/configuration")
    }

    @Test
    fun otherUrlsAndNoCacheCallsPass() {
        assertEquals(200, call("https://api.example.test/configuration"))
        // The no-cache header lets this repeat of the configuration request through, even though
        // it falls inside the threshold of the first.
        assertEquals(200, call("https://api.example.test/configuration", noCache = true))
        assertEquals(200, call("https://api.example.test/events"))
        assertEquals(200, call("https://api.example.test/events"))
        assertEquals(200, call("https://api.example.test/presentations/a"))
    }
}
