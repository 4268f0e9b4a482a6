/*
 * Checks how TelemetryFlow turns each telemetry string into a request. A non-empty string is
 * expected to yield a request with an extra telemetry-data header. An empty string is expected to
 * pass the original request through.
 */
package com.lorrovia.sdk.ubform.net.http

import android.util.Base64
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TelemetryFlowTest {
    private val request = object : LorroviaHttpRequest {
        override val method = "POST"
        override val url = "https://feedback.example/submit"
        override val headers: Map<String, String>? = mapOf("a" to "b")
        override val body: String? = "{}"
    }

    @Test
    fun telemetryGoesIntoAHeaderAndNoTelemetryKeepsTheRequest() = runBlocking {
        // The two strings emitted give two requests, destructured in emission order.
        val (withTelemetry, without) = TelemetryFlow(flowOf("logs", ""), request).toList()
        // The expected header value is the Base64 of the text with newlines removed, because
        // Base64.DEFAULT ends its output with a line break.
        val encoded = Base64.encodeToString("logs".toByteArray(), Base64.DEFAULT).replace("\n", "")
        assertEquals(mapOf("a" to "b", "telemetry-data" to encoded), withTelemetry.headers)
        assertEquals("POST", withTelemetry.method)
        assertEquals(request.url, withTelemetry.url)
        assertEquals("{}", withTelemetry.body)
        // assertSame checks that it is the very same object, not an equal copy.
        assertSame(request, without)
    }
}
