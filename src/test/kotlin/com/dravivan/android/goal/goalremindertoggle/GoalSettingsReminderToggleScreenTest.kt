/*
 * Renders GoalSettingsReminderToggleScreen inside the app's compose theme with a fixed schedule
 * text and no loading state. It then checks through semantics nodes whether the schedule is shown
 * and what the switch reports. The schedule appears only when the screen is opened from the Today
 * tab.
 */
package com.dravivan.android.goal.goalremindertoggle

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.goal.goalremindertoggle.ui.GoalSettingsReminderToggleScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoalSettingsReminderToggleScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * onToggle defaults to a no-op, so tests that only check the layout can leave it out.
     */
    private fun show(fromToday: Boolean, isOn: Boolean, onToggle: (Boolean) -> Unit = {}) = compose.setContent {
        HeadspaceTheme {
            GoalSettingsReminderToggleScreen(
                schedule = "On weekdays",
                isOpenedFromTodayTab = fromToday,
                isToggleOn = isOn,
                isLoading = false,
                onDeleteGoalClicked = {},
                onBackClicked = {},
                onReminderStateChanged = onToggle,
            )
        }
    }

    @Test
    fun fromTheTodayTabTheScheduleShowsAndTheSwitchTurnsTheReminderOn() {
        val toggles = mutableListOf<Boolean>()
        show(fromToday = true, isOn = false) { toggles += it }
        compose.onNodeWithText("On weekdays").assertIsDisplayed()
        // Clicks the Notifications node through its semantics click action rather than a touch;
        // with the switch off, the callback must receive true.
        compose.onNodeWithText("Notifications").performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(listOf(true), toggles)
    }

    @Test
    fun elsewhereTheScheduleIsNotShown() {
        show(fromToday = false, isOn = true)
        // Passes only if no node with that text exists at all, not merely if it is hidden.
        compose.onNodeWithText("On weekdays").assertDoesNotExist()
    }
}
