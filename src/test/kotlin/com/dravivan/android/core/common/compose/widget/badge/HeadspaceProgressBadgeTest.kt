/*
 * Renders every ProgressType variant inside the theme and checks the text each one shows. Podcast
 * progress appears as a percentage, with or without a label depending on size. Active progress
 * joins its two labels with a space, completed progress shows its label, and the default Locked
 * badge shows a fixed phrase. The second test checks that None and a small Locked badge add no
 * text node at all.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import com.dravivan.android.core.common.compose.HeadspaceTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeadspaceProgressBadgeTest {
    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun eachProgressTypeShowsItsText() {
        composeRule.setContent {
            HeadspaceTheme {
                // 0.359 must appear as 35, not 36, so the fraction is cut, not rounded, before it
                // is shown.
                HeadspaceProgressBadge(badgeType = ProgressType.PodcastStart(0.359f))
                HeadspaceProgressBadge(badgeType = ProgressType.PodcastStart(0.359f, BadgeSize.Medium))
                // The week and session labels are expected as one string joined by a single space.
                HeadspaceProgressBadge(badgeType = ProgressType.ProgressActiveShort(0.5f, "Week 1", "Session 2"))
                HeadspaceProgressBadge(badgeType = ProgressType.ProgressCompleted("Session 2 of 10"))
                // Locked() with its default size shows the text "Content locked"; the explicitly
                // small one in the next test shows none.
                HeadspaceProgressBadge(badgeType = ProgressType.Locked())
            }
        }
        // the percentage is truncated, and only the large podcast badge wraps it in its label
        composeRule.onNodeWithText("35% played").assertIsDisplayed()
        composeRule.onNodeWithText("35%").assertIsDisplayed()
        composeRule.onNodeWithText("Week 1 Session 2").assertIsDisplayed()
        composeRule.onNodeWithText("Session 2 of 10").assertIsDisplayed()
        composeRule.onNodeWithText("Content locked").assertIsDisplayed()
    }

    @Test
    fun noneAndSmallLockedShowNoText() {
        composeRule.setContent {
            HeadspaceTheme {
                HeadspaceProgressBadge(badgeType = ProgressType.None)
                // Explicitly small, unlike the Locked() above that shows its text.
                HeadspaceProgressBadge(badgeType = ProgressType.Locked(BadgeSize.Small))
            }
        }
        // an empty substring matches every node that holds text
        assertEquals(0, composeRule.onAllNodesWithText("", substring = true).fetchSemanticsNodes().size)
    }
}
