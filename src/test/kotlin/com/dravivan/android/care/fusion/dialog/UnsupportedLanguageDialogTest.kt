/*
 * Drives the unsupported-language dialog in Compose. Pressing settings fires the language redirect
 * callback, and pressing the primary button fires the close callback and stores that the dialog
 * should no longer show. Each callback is counted. The view model's state events are then expected
 * to be Consumed, which the compose-state-events library treats as already handled.
 */
package com.dravivan.android.care.fusion.dialog

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.dravivan.android.R
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import de.belraria.composestateevents.StateEvent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnsupportedLanguageDialogTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun continueWarnsOnlyOnceAndClosesTheDialogWhileSettingsOpensTheLanguages() {
        val app = composeRule.activity.application
        val prefs = SharedPrefsDataSource(
            app.getSharedPreferences("unsupported-language-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), unused<Logger>())
        )
        // Only the list-taking fireEvent overload is replaced, and it does nothing.
        val tracker = object : MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {}) {
            override fun fireEvent(eventName: String, eventData: List<ContractObject>) = Unit
        }
        val viewModel = UnsupportedLanguageDialogViewModel(UnsupportedLanguageDialogState(), prefs, tracker)
        // Counters rather than flags, so a callback fired twice fails the assertion that it equals
        // 1.
        var closed = 0
        var redirected = 0
        // Sets a MaterialComponents theme on the activity, on the UI thread, before any content is
        // set.
        composeRule.runOnUiThread { composeRule.activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
        composeRule.setContent {
            UnsupportedLanguageDialogStateful(viewModel, closeDialog = { closed++ }, languageRedirect = { redirected++ })
        }

        // Pressed through its semantics click action rather than a touch gesture.
        composeRule.onNodeWithText(app.getString(R.string.unsupported_lang_dialog_settings))
            .performSemanticsAction(SemanticsActions.OnClick)
        // waitForIdle lets recomposition and the callback finish before the counts are read.
        composeRule.waitForIdle()
        assertEquals(1, redirected)
        assertEquals(StateEvent.Consumed, viewModel.stateHolder.state.value.languageRedirectEvent)

        // The primary button is found by a test tag whose value comes from a core common string
        // resource.
        composeRule.onNodeWithTag(app.getString(com.dravivan.android.core.common.R.string.primary_button_tag)).performClick()
        composeRule.waitForIdle()
        assertEquals(1, closed)
        assertEquals(StateEvent.Consumed, viewModel.stateHolder.state.value.closeDialogEvent)
        // After continue, the stored ShowUnsupportedDialog preference reads false, so the warning
        // is shown only once.
        assertFalse(prefs.read(Preferences.ShowUnsupportedDialog))
    }
}
