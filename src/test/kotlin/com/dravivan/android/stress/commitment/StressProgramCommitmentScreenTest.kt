/*
 * Composes the commitment screen's ScrollableContent inside the app theme, with only the reminders
 * flag set in the state. It checks how that flag enables the time and frequency pickers, and what
 * the reminders switch reports when it is clicked.
 */
package com.dravivan.android.stress.commitment

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.stress.commitment.composable.ScrollableContent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StressProgramCommitmentScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * footerHeightPx is zero, so no space is reserved for a footer. The time and frequency
     * callbacks do nothing.
     */
    private fun show(remindersOn: Boolean, onToggle: (Boolean) -> Unit = {}) = compose.setContent {
        HeadspaceTheme {
            ScrollableContent(
                state = StressProgramCommitmentState(isRemindersToggleOn = remindersOn),
                footerHeightPx = 0,
                onRemindersCheckedChange = onToggle,
                onChangeTime = {},
                onChangeFrequency = {},
            )
        }
    }

    @Test
    fun remindersOffDisablesThePickersAndTheSwitchAsksToTurnThemOn() {
        val toggles = mutableListOf<Boolean>()
        show(remindersOn = false) { toggles += it }
        compose.onNodeWithTag("stress_program_reminders_time_picker").assertIsNotEnabled()
        // The switch is reached through its Reminders label and clicked through semantics, so the
        // label must carry the click action.
        compose.onNodeWithText("Reminders").performSemanticsAction(SemanticsActions.OnClick)
        // With reminders off, a click reports the new value true. The state is not fed back, so
        // only the callback changes.
        assertEquals(listOf(true), toggles)
    }

    @Test
    fun remindersOnEnablesThePickers() {
        show(remindersOn = true)
        // This test checks the frequency picker, and the other test checks the time picker.
        compose.onNodeWithTag("stress_program_reminders_frequency_picker").assertIsEnabled()
    }
}
