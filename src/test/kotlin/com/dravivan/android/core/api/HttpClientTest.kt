package com.dravivan.android.core.api

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HttpClientTest {
    companion object {
        // The OkHttp client is built once and reads the first HttpClient's token and tags, so
        // every test goes through the same instance, made the first one here (an earlier test
        // class in this JVM may have built the client already).
        private val httpClient = HttpClient().also {
            HttpClient::class.java.getDeclaredField("okHttpClient").apply { isAccessible = true }.set(null, null)
        }
    }

    private val sent = mutableListOf<Request>()
    private val updates = mutableListOf<String>()

    /** Runs one request through the client's interceptors; the server answers with the given auth header. */
    private fun call(answerAuth: String?) {
        val client = httpClient.okHttpClient.newBuilder().addInterceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .apply { if (answerAuth != null) header("authorization", answerAuth) }
                .body("".toResponseBody()).build()
        }.build()
        client.newCall(Request.Builder().url("http://localhost/me").build()).execute().close()
    }

    @Test
    fun `the token goes out as a bearer header and a new one from the server replaces it once`() {
        httpClient.jwt = "abc"
        httpClient.setOnAuthUpdatedListener { updates += it }

        call("Bearer xyz")
        call("Bearer xyz")
        call(null)

        assertEquals("Bearer abc", sent[0].header("authorization"))
        assertEquals("Bearer xyz", sent[1].header("authorization"))
        assertEquals("xyz", httpClient.jwt)
        assertEquals(listOf("xyz"), updates)
    }

    @Test
    fun `experiments become content tags and a null value drops its tag`() {
        httpClient.addExperimentMapToHeaders(hashMapOf("onboarding" to "B"))
        httpClient.addExperimentMapToHeaders(hashMapOf("onboarding" to "C"))
        call(null)
        httpClient.addExperimentMapToHeaders(hashMapOf<String, String?>("onboarding" to null) as HashMap<String, String>)
        call(null)

        assertEquals("[experiment/onboarding/B]", sent[0].header("tags"))
        assertEquals("[]", sent[1].header("tags"))
    }
}
