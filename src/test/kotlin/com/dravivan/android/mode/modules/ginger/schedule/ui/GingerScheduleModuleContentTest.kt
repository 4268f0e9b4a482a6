/*
 * Renders gingerScheduleModuleContent for a scheduled session without the app, using the Compose
 * test rule under Robolectric. It then clicks the description text and the button, and checks that
 * the action handler receives the same state paired with the right click target for each click, in
 * the order of the clicks.
 */
package com.dravivan.android.mode.modules.ginger.schedule.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dravivan.android.mode.ModeActions
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleContentModel
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleModuleClickTarget
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleModuleState
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingContentModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GingerScheduleModuleContentTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun scheduledSessionReportsTheButtonAndTheLinkWithItsState() {
        // The time label in the state is expected to show up in the visible description text.
        val state = GingerScheduleModuleState.NoAppScheduled("Nov 26 at 1:00 PM")
        // Records each Ginger click as a pair of state and target, in arrival order.
        val clicks = mutableListOf<Pair<GingerScheduleModuleState, GingerScheduleModuleClickTarget>>()
        // Only the Ginger click callback records anything. The goal-setting callbacks do nothing
        // and are present only to complete the interface.
        val handler = object : ModeActions.ActionHandler {
            override fun onActiveClicked() {}
            override fun onGoalClicked(model: GoalSettingContentModel) {}
            override fun onSecondaryClicked(model: GoalSettingContentModel) {}
            override fun onDisplayed(model: GoalSettingContentModel) {}
            override fun onGingerScheduleModuleClick(state: GingerScheduleModuleState, target: GingerScheduleModuleClickTarget) {
                clicks += state to target
            }
        }
        // setContent composes the module once, and the node lookups below wait for the UI to be
        // idle before acting.
        compose.setContent {
            gingerScheduleModuleContent(ModeItem.GingerScheduleItem(GingerScheduleContentModel(state)), handler)
        }
        // substring = true matches a node whose text contains this phrase along with other text.
        // Clicking it should report LINK_IN_DESCRIPTION.
        compose.onNodeWithText("Session starts Nov 26 at 1:00 PM", substring = true).performClick()
        // The button's text must match exactly, and clicking it should report PRIMARY_BUTTON.
        compose.onNodeWithText("Download the coaching app").performClick()
        // Because this compares lists, both the order of the clicks and the fact that exactly two
        // were reported are checked.
        assertEquals(
            listOf(state to GingerScheduleModuleClickTarget.LINK_IN_DESCRIPTION, state to GingerScheduleModuleClickTarget.PRIMARY_BUTTON),
            clicks
        )
    }
}
