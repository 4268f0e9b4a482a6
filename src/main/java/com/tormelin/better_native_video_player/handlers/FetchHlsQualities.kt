/*
 * Fetches the HLS quality list for a URL and assigns it to q. It files the list under f when f is
 * set, then emits a qualityChange event for the last entry. Logging runs only while yv2.j is true.
 */
package com.tormelin.better_native_video_player.handlers

import android.util.Log
import unnamed.yv2

internal suspend fun VideoPlayerMethodHandler.fetchHlsQualities(url: String) {
    q = VideoPlayerQualityHandler.fetchHLSQualities(url)
    if (yv2.j) Log.d(
        "VideoPlayerMethod",
        "Fetched ${q.size} qualities",
    )

    // Store qualities in SharedPlayerManager for this controller
    f?.let { id ->
        b_3.d[id] = q
        if (yv2.j) Log.d(
            "SharedPlayerManager",
            "Stored ${q.size} qualities for controller $id",
        )
    }

    // Report the default quality as the active selection
    if (q.isNotEmpty()) {
        // The last entry is reported as the selection. Missing keys fall back to an empty url, the
        // label "Auto" and isAuto true.
        val autoQuality = q.last()
        d.b(
            "qualityChange",
            mapOf(
                "url" to (autoQuality["url"] ?: ""),
                "label" to (autoQuality["label"] ?: "Auto"),
                "isAuto" to (autoQuality["isAuto"] ?: true),
            ),
        )
        if (yv2.j) Log.d(
            "VideoPlayerMethod",
            "Sent qualityChange event with ${q.size} available qualities",
        )
    }
}
