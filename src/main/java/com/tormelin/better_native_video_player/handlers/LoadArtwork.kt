/*
 * Downloads an image, decodes it to a Bitmap and passes it to the callback on v65.a_4. On any
 * exception it logs and passes null.
 */
package com.tormelin.better_native_video_player.handlers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.sentry.android.core.SentryLogcatAdapter
import java.net.URL
import kotlinx.coroutines.withContext
import unnamed.v65

internal suspend fun loadArtwork(url: String, callback: (Bitmap?) -> Unit) {
        try {
            // use closes the stream even if decoding throws. decodeStream can itself return null.
            val bitmap = URL(url).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
            withContext(v65.a_4) { callback(bitmap) }
        } catch (e: Exception) {
            SentryLogcatAdapter.e("VideoPlayerNotification", "Error loading artwork: ${e.message}", e)
            withContext(v65.a_4) { callback(null) }
        }
    }
