// Stand-in for the Krisp noise filter core of LiveKit's Krisp plugin: a native audio engine that no
// registry serves. It keeps only what KrispAuthCallback hands it, the outcome of the licence
// authentication request, and filters no audio.
package io.livekit.audio.krisp.core

import java.io.IOException
import okhttp3.Call
import okhttp3.Response

class KrispAudioProcessorCore {
    /** Null until the authentication request ends; then whether the server accepted it. */
    var authenticated: Boolean? = null
        private set

    fun onAuthFailure(call: Call, e: IOException) {
        authenticated = false
    }

    fun onAuthResponse(call: Call, response: Response) {
        response.use { authenticated = it.isSuccessful }
    }
}
