/*
 * Taps a slider that starts at 0 and has one intermediate step. It checks that each tap snaps the
 * value to the nearest tick. It also checks that both the change and the finish callbacks receive
 * the snapped value once per tap.
 */
package com.dravivan.android.core.common.compose.widget.slider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeadspaceSliderTest {
    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun aTapMovesTheValueToTheNearestStep() {
        val changed = mutableListOf<Float>()
        val finished = mutableListOf<Float>()
        composeRule.setContent {
            // one step between the ends: ticks at 0, 5 and 10
            HeadspaceSlider(initialValue = 0f, steps = 1, onValueChangeFinished = { finished += it }, onValueChanged = { changed += it })
        }
        // A tap at 45% of the width is expected to snap to the middle tick, 5, not to 0; a tap one
        // pixel from the right edge snaps to 10.
        composeRule.onRoot().performTouchInput { click(Offset(width * 0.45f, 10f)) }
        composeRule.onRoot().performTouchInput { click(Offset(width - 1f, 10f)) }
        composeRule.waitForIdle()
        assertEquals(listOf(5f, 10f), changed)
        // onValueChangeFinished fires after every tap, not only after the last one, so it also
        // holds both values in order.
        assertEquals(listOf(5f, 10f), finished)
    }
}
