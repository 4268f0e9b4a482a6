/*
 * Renders GoalSettingViewHolderContent for one goal in a given status and records each ModeActions
 * callback as a short string. It then checks which callback each click triggers. Showing the item
 * reports onDisplayed for the status. In the active state, clicking the "2/5" progress calls
 * onActiveClicked. In the expired state, the heading and the new-goal prompt call onGoalClicked
 * and onSecondaryClicked.
 */
package com.dravivan.android.mode.modules.goalsettings.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dravivan.android.goal.ui.GoalSettingsFocus
import com.dravivan.android.mode.ModeActions
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleModuleClickTarget
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleModuleState
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingContentModel
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsModuleStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoalSettingViewHolderContentTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Holds the callbacks in the order they arrive. JUnit makes a new test instance for each test,
     * so every test starts with an empty list.
     */
    private val calls = mutableListOf<String>()
    /**
     * Each goal callback appends its name along with the model's status, so the assertions can
     * check both which callback ran and what status it received.
     */
    private val handler = object : ModeActions.ActionHandler {
        override fun onActiveClicked() { calls += "active" }
        override fun onGoalClicked(model: GoalSettingContentModel) { calls += "goal ${model.moduleStatus}" }
        override fun onSecondaryClicked(model: GoalSettingContentModel) { calls += "secondary ${model.moduleStatus}" }
        override fun onDisplayed(model: GoalSettingContentModel) { calls += "displayed ${model.moduleStatus}" }
        override fun onGingerScheduleModuleClick(state: GingerScheduleModuleState, target: GingerScheduleModuleClickTarget) {}
    }

    /**
     * The model has SLEEP focus, 2 of 5 days done and no fourth value. Only the status changes
     * between tests.
     */
    private fun show(status: GoalSettingsModuleStatus) = compose.setContent {
        GoalSettingViewHolderContent(
            ModeItem.GoalSettingItem(GoalSettingContentModel("goal", GoalSettingsFocus.SLEEP, 2, 5, null, status)),
            handler
        )
    }

    @Test
    fun activeGoalShowsProgressAndOpensTheGoal() {
        show(GoalSettingsModuleStatus.ACTIVE)
        // The progress text is completed/committed, here "2/5". Clicking it must produce
        // onActiveClicked as the last recorded call.
        compose.onNodeWithText("2/5").performClick()
        // The display callback must have fired with ACTIVE, but its position in the list is not
        // checked.
        assertTrue("displayed ACTIVE" in calls)
        assertEquals("active", calls.last())
    }

    @Test
    fun expiredGoalOffersANewGoalAndTheReflection() {
        show(GoalSettingsModuleStatus.EXPIRED)
        // Clicking the expired heading calls onGoalClicked, and clicking the new-goal prompt calls
        // onSecondaryClicked.
        compose.onNodeWithText("Nice to see you again").performClick()
        compose.onNodeWithText("New habits are hard. Set a new goal?").performClick()
        // Display entries are filtered out, so the check is only on the two clicks and their
        // order.
        assertEquals(listOf("goal EXPIRED", "secondary EXPIRED"), calls.filter { !it.startsWith("displayed") })
    }
}
