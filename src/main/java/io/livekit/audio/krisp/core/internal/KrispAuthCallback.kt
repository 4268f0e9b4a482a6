/*
 * Relays an OkHttp auth request's outcome to the given core, sending network failures to
 * onAuthFailure and received responses to onAuthResponse.
 */
package io.livekit.audio.krisp.core.internal

import io.livekit.audio.krisp.core.KrispAudioProcessorCore
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class KrispAuthCallback(private val core: KrispAudioProcessorCore) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        core.onAuthFailure(call, e)
    }

    /**
     * This callback does not close the response, so closing its body is left to onAuthResponse.
     */
    override fun onResponse(call: Call, response: Response) {
        core.onAuthResponse(call, response)
    }
}
