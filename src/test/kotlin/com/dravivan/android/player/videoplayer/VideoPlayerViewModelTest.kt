/*
 * Builds video player view models over Robolectric services, a real PlayerFactory and one shared
 * ContentRepository. It checks the default captions and controller settings, that a captions
 * choice carries over to the next view model, and that going back emits Exit. Every view model a
 * test builds shares that repository and its preferences file, so a toggle written by one is read
 * by the next.
 */
package com.dravivan.android.player.videoplayer

import android.app.Application
import android.content.Context
import android.os.Parcelable
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.experimenter.helpers.ContentSharing
import com.dravivan.android.contentshare.data.ContentShareRepository
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.AccessibilityServiceAvailable
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.models.Video
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import unnamed.CacheProvider
import unnamed.ControlsDissolvingManager
import unnamed.PlayerFactory
import unnamed.PlayerScreenName
import unnamed.PostContentQuestionnaireRepository

@RunWith(RobolectricTestRunner::class)
class VideoPlayerViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val objenesis = ObjenesisStd()
    /**
     * Every Logger call on this proxy returns null.
     */
    private val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger

    // The content repository only keeps the captions toggles here, in the preferences.
    private val content = objenesis.newInstance(ContentRepository::class.java).also {
        // Objenesis skipped the constructor, so the private field is set by reflection once
        // isAccessible lifts the access check.
        ContentRepository::class.java.getDeclaredField("prefsDataSource").apply { isAccessible = true }.set(
            it, SharedPrefsDataSource(app.getSharedPreferences("video", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger))
        )
    }

    /**
     * Each call builds a fresh view model and player factory over the same content repository. The
     * single video goes into the state's handle as a nullable Parcelable array under
     * "contentItems".
     */
    private fun videoPlayer(): VideoPlayerViewModel {
        val video = Video("c1", "m1", "Morning stretch", mediaItemUrl = "file:///video/c1.mp4")
        return VideoPlayerViewModel(
            content, MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)),
            PlayerFactory(app, "agent", content, DefaultMediaSourceFactory(app), CacheProvider(), logger, UserLanguageRepository()),
            VideoPlayerState(SavedStateHandle(mapOf("contentItems" to arrayOf<Parcelable?>(video)))),
            ControlsDissolvingManager(),
            AccessibilityServiceAvailable(app.getSystemService(AccessibilityManager::class.java)),
            CacheProvider(),
            objenesis.newInstance(PostContentQuestionnaireRepository::class.java),
            objenesis.newInstance(ContentSharing::class.java),
            objenesis.newInstance(ContentInteractor::class.java),
            objenesis.newInstance(ContentShareRepository::class.java),
            objenesis.newInstance(UserRepository::class.java),
            PlayerScreenName(video), logger
        )
    }

    @Test
    fun captionsTurnedOnInOneVideoStayOnForTheNext() {
        val first = videoPlayer()
        // A fresh preferences file starts with captions off, and the controller's show timeout
        // defaults to 5000.
        assertEquals(false, first.state.captionsOn.value)
        assertEquals(5000, first.state.controllerShowTimeout.value)
        // Turning captions on is stored through the shared content repository, so a second view
        // model built afterwards reads them as on.
        first.onCaptionsToggled(true)
        assertEquals(true, videoPlayer().state.captionsOn.value)
    }

    @Test
    fun backLeavesTheVideoPlayer() {
        val player = videoPlayer()
        // Going back sets the state's events value to Exit.
        player.onNavigateBack()
        assertEquals(VideoPlayerState.Event.Exit, player.state.events.value)
    }
}
