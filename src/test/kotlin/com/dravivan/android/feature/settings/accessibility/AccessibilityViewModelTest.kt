/*
 * Checks that AccessibilityViewModel reads the stored audio description setting when it is created
 * and writes the setting back when the switch changes. Each test opens a preferences file under
 * its own name, so one test's write lands in a different file from the other test's initial read.
 */
package com.dravivan.android.feature.settings.accessibility

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import unnamed.AccessibilityRepository

@RunWith(RobolectricTestRunner::class)
class AccessibilityViewModelTest {

    @Test
    fun theScreenOpensWithTheStoredAudioDescriptionSetting() {
        val prefs = SharedPrefsDataSource(
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("a11y", Context.MODE_PRIVATE),
            ObjectMapper(Gson(), mock(Logger::class.java))
        )
        val tracker = MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java))
        // With nothing stored, the setting starts as false. After true is written, a second view
        // model on the same prefs starts as true, which shows that the value is read at
        // construction.
        assertEquals(false, AccessibilityViewModel(tracker, AccessibilityRepository(prefs), AccessibilityState()).accessibilityState.settings.value)
        prefs.write(Preferences.AudioDescription, true)
        assertEquals(true, AccessibilityViewModel(tracker, AccessibilityRepository(prefs), AccessibilityState()).accessibilityState.settings.value)
    }

    @Test
    fun checkingTheSwitchStoresTheSettingAndReportsItSaved() {
        val prefs = SharedPrefsDataSource(
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("a11y-switch", Context.MODE_PRIVATE),
            ObjectMapper(Gson(), mock(Logger::class.java))
        )
        val viewModel = AccessibilityViewModel(
            MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)), AccessibilityRepository(prefs), AccessibilityState()
        )
        // A single check persists true, sets audioDescription and emits Saved through
        // cancellationFinish.
        viewModel.onAudioDescriptionChecked(true)
        assertEquals(true, prefs.read(Preferences.AudioDescription))
        assertEquals(true, viewModel.state.audioDescription.value)
        assertEquals(AccessibilityState.Event.Saved, viewModel.state.cancellationFinish.value)
    }
}
