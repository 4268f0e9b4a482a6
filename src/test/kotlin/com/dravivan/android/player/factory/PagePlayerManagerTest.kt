/*
 * Feeds state changes straight to the listener that the page manager registers on a real player,
 * while a proxy PlaybackListener records which callbacks arrive and in what order. A second test
 * checks that syncing loads the manager's video. Each test ends by stopping the player and
 * releasing its primary ExoPlayer.
 */
package com.dravivan.android.player.factory

import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.models.Video
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CacheProvider
import unnamed.PlaybackListener

@RunWith(RobolectricTestRunner::class)
class PagePlayerManagerTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger
    private val player = HeadspacePlayer(context, "agent", DefaultMediaSourceFactory(context), CacheProvider(), logger)
    private val video = Video("1", "m1", "Video", mediaItemUrl = "https://example.invalid/video.mp4")
    private val events = mutableListOf<String>()
    private val listener = Proxy.newProxyInstance(PlaybackListener::class.java.classLoader, arrayOf(PlaybackListener::class.java)) { _, method, _ ->
        events += method.name
        null
    } as PlaybackListener

    @After
    fun release() {
        player.stop()
        player.primaryPlayer?.release()
    }

    @Test
    fun thePageReportsItsFirstPlayThenResumesAndCompletesToItsListener() {
        HeadspacePlayerManager(player, video, logger).primaryListener = listener
        // The manager's constructor adds its listener to the player, so it is the last one
        // registered.
        val playerListener = player.listeners.last()

        // Each READY report yields onPlaybackReady first. After that, the first playing READY
        // gives Started, the second gives Resumed and the paused one gives Paused, while ENDED
        // gives only Completed.
        playerListener.onPlayerStateChanged(true, Player.STATE_READY)
        playerListener.onPlayerStateChanged(true, Player.STATE_READY)
        playerListener.onPlayerStateChanged(false, Player.STATE_READY)
        playerListener.onPlayerStateChanged(true, Player.STATE_ENDED)

        assertEquals(
            listOf("onPlaybackReady", "onPlaybackStarted", "onPlaybackReady", "onPlaybackResumed", "onPlaybackReady", "onPlaybackPaused", "onPlaybackCompleted"),
            events,
        )
    }

    @Test
    fun syncLoadsTheManagersContentWhenThePlayerHoldsOther() {
        val manager = HeadspacePlayerManager(player, video, logger)
        // A fresh player holds no content, so syncPlayback loads the video: it becomes contentItem
        // and the only media item.
        manager.syncPlayback()
        assertEquals(video, player.contentItem)
        assertEquals(1, player.primaryPlayer!!.mediaItemCount)
    }
}
