/*
 * Renders GuidedProgramSegmentProgressRepeatable under Robolectric with one accessible, current
 * session. It checks that the session's row appears only when the segment is expanded. Clicking
 * that row must hand the session back through onSessionItemClick. Each test calls show once, since
 * the compose rule sets content a single time per test.
 */
package com.dravivan.android.guidedprogram.overview

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSessionProgress
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.guidedprogram.overview.composable.GuidedProgramSegmentProgressRepeatable
import com.dravivan.android.guidedprogram.overview.composable.models.repeatable.SegmentProgressStatus
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuidedProgramSegmentProgressRepeatableTest {
    /**
     * Hosts the composable and lets the tests find nodes by their text.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * sessionNumber 2 and sessionTitle "Breathe" together give the row text "Session 2: Breathe"
     * that both tests search for.
     */
    private val session = GuidedProgramSessionProgress(
        sessionContentId = 7L,
        contentGroupSlugs = emptyList(),
        sessionNumber = 2,
        sessionTitle = "Breathe",
        isCurrent = true,
        hasCompleted = false,
        status = SegmentProgressStatus.ACCESSIBLE,
    )

    /**
     * The click callback defaults to doing nothing, for the test that never clicks.
     */
    private fun show(expanded: Boolean, onSessionClick: (GuidedProgramSessionProgress) -> Unit = {}) =
        compose.setContent {
            // Wraps the content in the theme it renders under.
            HeadspaceTheme {
                GuidedProgramSegmentProgressRepeatable(
                    label = "Week 1",
                    title = "Notice stress",
                    segmentDescription = "",
                    accentColor = Color.Blue,
                    textColor = Color.White,
                    segmentItems = listOf(session),
                    showExpanded = expanded,
                    onSessionItemClick = onSessionClick,
                )
            }
        }

    @Test
    fun expandedSegmentListsItsSessionsAndReportsTheClickedOne() {
        var clicked: GuidedProgramSessionProgress? = null
        show(expanded = true) { clicked = it }
        // useUnmergedTree searches the nodes before semantics merging, so the text is found on its
        // own node.
        compose.onNodeWithText("Session 2: Breathe", useUnmergedTree = true).performClick()
        // The callback must receive a session equal to the one passed in segmentItems.
        assertEquals(session, clicked)
    }

    @Test
    fun collapsedSegmentHidesItsSessions() {
        show(expanded = false)
        // When collapsed, the row's text is absent from the tree altogether, not just hidden.
        compose.onNodeWithText("Session 2: Breathe", useUnmergedTree = true).assertDoesNotExist()
    }
}
