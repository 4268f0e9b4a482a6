/*
 * Robolectric Compose tests of the secondary button with an icon, rendered inside HeadspaceTheme.
 * One test checks that a press dragged off the node and released there produces no click, while a
 * later plain tap still does. The other checks that after a recomposition the button calls the
 * onClick lambda from the latest composition, not one captured earlier.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.dravivan.android.core.common.compose.HeadspaceTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeadspaceSecondaryButtonWithIconTest {
    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun aPressDraggedOffTheButtonDoesNotClick() {
        var clicks = 0
        composeRule.setContent {
            HeadspaceTheme {
                HeadspaceSecondaryButtonWithIcon(text = "Continue", icon = android.R.drawable.star_on, onClick = { clicks++ })
            }
        }
        // The press starts at the node's centre and moves far outside it before the finger lifts,
        // so the test expects clicks to stay 0.
        composeRule.onNodeWithText("Continue").performTouchInput {
            down(center)
            moveTo(Offset(-1000f, -1000f))
            up()
        }
        composeRule.waitForIdle()
        assertEquals(0, clicks)
        // This normal tap shows the button still responds, so the zero above comes from the drag
        // and not from taps never arriving.
        composeRule.onNodeWithText("Continue").performClick()
        composeRule.waitForIdle()
        assertEquals(1, clicks)
    }

    @Test
    fun aTapRunsTheLatestOnClick() {
        var label by mutableStateOf("first")
        var clicked = ""
        composeRule.setContent {
            HeadspaceTheme {
                // Reading label inside the content ties this composition to the state, so a change
                // to label recomposes and passes a new onClick that captures the new value.
                val current = label
                HeadspaceSecondaryButtonWithIcon(text = "Continue", icon = android.R.drawable.star_on, onClick = { clicked = current })
            }
        }
        composeRule.onNodeWithText("Continue").performClick()
        // runOnIdle changes the state on the UI thread after the first click has settled; the
        // second click must then report "second", not the stale "first".
        composeRule.runOnIdle { label = "second" }
        composeRule.onNodeWithText("Continue").performClick()
        composeRule.waitForIdle()
        assertEquals("second", clicked)
    }
}
