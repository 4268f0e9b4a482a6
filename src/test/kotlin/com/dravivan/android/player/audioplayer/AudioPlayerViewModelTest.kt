/*
 * Robolectric tests for AudioPlayerViewModel covering three behaviours: the captions toggle is
 * written to shared preferences and picked up by a newly built view model, turning captions off
 * also turns haptic assistance off, and caption events vibrate only when enough playback time has
 * passed since the last vibration. Every test builds view models through one factory. The factory
 * wires light real collaborators around a shared preferences store and fills the remaining
 * dependencies with instances whose constructors never ran. Vibrations are observed through
 * Robolectric's vibrator shadow.
 */
package com.dravivan.android.player.audioplayer

import android.app.Application
import android.content.Context
import android.os.Vibrator
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.experimenter.helpers.ContentSharing
import com.dravivan.android.common.experimenter.helpers.PlayerUpgradeVariation
import com.dravivan.android.common.utils.EdhsUtils
import com.dravivan.android.contentshare.data.ContentShareRepository
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.tracing.ScreenTracer
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.DeviceDarkThemeAvailable
import com.dravivan.android.core.common.utils.HeadspaceVibrator
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.PlayerColorProviderFactory
import com.dravivan.android.player.models.Video
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVibrator
import unnamed.CacheProvider
import unnamed.ControlsDissolvingManager
import unnamed.PlayerScreenName
import unnamed.PostContentQuestionnaireRepository

/**
 * Robolectric supplies a working Application, SharedPreferences and the system Vibrator service
 * that these tests read.
 */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val objenesis = ObjenesisStd()
    /**
     * Objenesis allocates an object without running any constructor, so each filler built here has
     * all of its fields at their default values.
     */
    private inline fun <reified T> none(): T = objenesis.newInstance(T::class.java)
    /**
     * There is one store per test instance, and every view model built in that test shares it,
     * which lets a second view model see the captions choice saved by the first.
     */
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("audio", Context.MODE_PRIVATE), ObjectMapper(Gson(), mock(Logger::class.java))
    )
    /**
     * This single item goes into the saved state under "contentItems" and also names the screen.
     */
    private val item = Video("c1", "m1", "Calm")

    /**
     * Each call builds a fresh SavedStateHandle, so between two view models only what was written
     * to prefs carries over.
     */
    private fun viewModel() = AudioPlayerViewModel(
        MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)),
        AudioPlayerState(SavedStateHandle(mapOf("contentItems" to arrayOf(item)))),
        StringProvider(app), PlayerColorProviderFactory(app), none<ContentInteractor>(), none<EdhsUtils>(),
        none<ExperimenterManager>(), none<PlayerUpgradeVariation>(), ControlsDissolvingManager(), HeadspaceVibrator(app),
        DeviceDarkThemeAvailable(app), none<DynamicFontManager>(), prefs, none<PostContentQuestionnaireRepository>(),
        CacheProvider(), none<TimeUtils>(), ScreenTracer(TracerManager()), none<ContentShareRepository>(),
        none<ContentSharing>(), none<UserRepository>(), PlayerScreenName(item), mock(Logger::class.java),
    )

    @Test
    fun theCaptionsChoiceIsKeptForTheNextSessionAndTurningThemOffEndsHapticAssistance() {
        val first = viewModel()
        // Nothing has been saved yet, so captions start off.
        assertEquals(false, first.state.captionsEnabled.value)
        first.setCaptionsEnabled(true)
        // Haptics are switched on here so that the later captions-off step has something to switch
        // off.
        first.setHapticAssistanceEnabled(true)
        assertEquals(true, prefs.read(Preferences.IsAudioPlayerCaptionsToggleOn))
        // A brand-new view model starts with captions on, taken from the preference the first one
        // wrote.
        assertEquals(true, viewModel().state.captionsEnabled.value)

        first.setCaptionsEnabled(false)
        assertEquals(false, first.state.hapticAssistanceEnabled.value)
        // Both the state flag and the playerSettings flag must drop together.
        assertEquals(false, first.playerSettings.hapticAssistanceEnabled.value)
        assertEquals(false, prefs.read(Preferences.IsAudioPlayerCaptionsToggleOn))
    }

    @Test
    fun captionsCloserThanFiveSecondsVibrateOnceEveryFiveSecondsOfPlayback() {
        val viewModel = viewModel()
        viewModel.setHapticAssistanceEnabled(true)
        // Each position maps to whether the shadow recorded a vibration pattern, and the reset
        // clears that record so the next position is judged on its own.
        val vibrated = listOf(6_000L, 9_000L, 12_000L).map { position ->
            viewModel.state.positionMs = position
            // The position is set before the caption arrives so the view model measures against
            // this playback time.
            viewModel.onCaptions("Breathe at $position")
            (shadowOf(app.getSystemService(Vibrator::class.java)).pattern != null).also { ShadowVibrator.reset() }
        }
        // Traced: 6000 vibrates; 9000 is only 3000 ms later, under 5000, so it stays silent; 12000
        // is 6000 ms after the last vibration, so it vibrates.
        assertEquals(listOf(true, false, true), vibrated)
    }
}
