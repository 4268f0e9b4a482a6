/*
 * Feeds KrispAuthCallback hand-built OkHttp responses and one failure, without any network, and
 * checks the authenticated flag it leaves on its KrispAudioProcessorCore. The flag should be true
 * for a 200, and false for a 401 or an IOException.
 */
package io.livekit.audio.krisp.core.internal

import io.livekit.audio.krisp.core.KrispAudioProcessorCore
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class KrispAuthCallbackTest {
    private val request = Request.Builder().url("https://auth.example/token").build()
    /**
     * This call is never executed; it is only passed through to the callback methods.
     */
    private val call = OkHttpClient().newCall(request)

    private fun response(code: Int) =
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
            .body("".toResponseBody()).build()

    @Test
    fun authOutcomeReachesTheCore() {
        // Each case gets a fresh core, so one outcome cannot mask another.
        val accepted = KrispAudioProcessorCore()
        KrispAuthCallback(accepted).onResponse(call, response(200))
        assertEquals(true, accepted.authenticated)

        val refused = KrispAudioProcessorCore()
        KrispAuthCallback(refused).onResponse(call, response(401))
        assertEquals(false, refused.authenticated)

        val failed = KrispAudioProcessorCore()
        KrispAuthCallback(failed).onFailure(call, IOException("offline"))
        assertEquals(false, failed.authenticated)
    }
}
