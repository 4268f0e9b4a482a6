/*
 * Drives the player over real ExoPlayer instances under Robolectric. The captions toggle must
 * update both the primary player's text-track selection and the CacheProvider's enabled flow, and
 * load must start a disposable that stop disposes. The provider is kept as a field so the test can
 * read what the player writes.
 */
package com.dravivan.android.player.factory

import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.models.Video
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CacheProvider

@RunWith(RobolectricTestRunner::class)
class ServicePlayerTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger
    private val captions = CacheProvider()
    private val player = HeadspacePlayer(context, "agent", DefaultMediaSourceFactory(context), captions, logger)

    @After
    fun release() {
        player.stop()
        player.primaryPlayer?.release()
    }

    @Test
    fun captionsToggleSwitchesTheTextTracksAndTheCaptionsState() {
        player.setCaptionsEnabled(false)
        // Captions off puts the text track type in disabledTrackTypes and sets the flow to false;
        // turning them on reverses both.
        assertTrue(C.TRACK_TYPE_TEXT in player.primaryPlayer!!.trackSelectionParameters.disabledTrackTypes)
        assertFalse(captions.cacheEnabledFlow.value)

        player.setCaptionsEnabled(true)
        assertFalse(C.TRACK_TYPE_TEXT in player.primaryPlayer!!.trackSelectionParameters.disabledTrackTypes)
        assertTrue(captions.cacheEnabledFlow.value)
    }

    @Test
    fun loadPlaysTheItemOnThePrimaryPlayerAndStopEndsTheProgressTimer() {
        player.load(Video("1", "m1", "Video", mediaItemUrl = "https://example.invalid/video.mp4"))

        assertEquals(1, player.primaryPlayer!!.mediaItemCount)
        // One item plays on the primary player alone, and no secondary player is created.
        assertNull(player.secondaryPlayer)
        assertFalse(player.disposable!!.isDisposed)

        player.stop()
        // stop disposes the Disposable without clearing the field, so it is still non-null here.
        assertTrue(player.disposable!!.isDisposed)
    }
}
