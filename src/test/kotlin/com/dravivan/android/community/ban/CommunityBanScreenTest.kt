/*
 * Renders the community ban screen from a view model's state in a Robolectric-hosted compose rule.
 * It checks that a generic ban's title and message appear and that tapping the view-rules label
 * calls the click lambda once. The view model is built around a tracker whose firer and log
 * catcher are mocks. It is initialised with ban data before the stateless composable reads its
 * state.
 */
package com.dravivan.android.community.ban

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import unnamed.CommunityBanData
import unnamed.CommunityBanStateHolder

@RunWith(RobolectricTestRunner::class)
class CommunityBanScreenTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun aGenericBanShowsItsReasonAndLeadsToTheRules() {
        val viewModel = CommunityBanViewModel(MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)), CommunityBanStateHolder())
        viewModel.init(CommunityBanData("You can't post", "Your last post broke the rules.", CommunityBanType.GENERIC))
        var rulesOpened = 0
        // The state is read inside the composition after init has run, so the screen shows the ban
        // data. The trailing lambda only counts taps, so the assertion below expects exactly one.
        composeRule.setContent { CommunityBanScreenStateless(viewModel.state.state.value) { rulesOpened++ } }

        composeRule.onNodeWithText("You can't post").assertExists()
        composeRule.onNodeWithText("Your last post broke the rules.").assertExists()
        // The label is looked up through the activity from the common module's string resources,
        // so the test does not hard-code the button's text.
        composeRule.onNodeWithText(composeRule.activity.getString(R.string.community_view_rules)).performClick()
        assertEquals(1, rulesOpened)
    }
}
