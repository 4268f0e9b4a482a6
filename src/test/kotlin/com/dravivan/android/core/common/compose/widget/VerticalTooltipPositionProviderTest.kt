/*
 * Checks where VerticalTooltipPositionProvider places a Bottom tooltip, and checks the flag its
 * callback reports for whether the tooltip fits on screen.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test

class VerticalTooltipPositionProviderTest {

    @Test
    fun theGapToTheAnchorIsTheSmallSpacingInPixels() {
        var onScreen: Boolean? = null
        // Density(2f) makes one dp two pixels; the callback stores its flag so it can be asserted
        // after calculatePosition returns.
        val provider = VerticalTooltipPositionProvider(VerticalTooltipPosition.Bottom, Density(2f)) { onScreen = it }

        val offset = provider.calculatePosition(
            IntRect(0, 100, 400, 200), IntSize(400, 1000), LayoutDirection.Ltr, IntSize(400, 100)
        )

        // 12.dp at density 2 is 24 px below the anchor's bottom
        assertEquals(IntOffset(0, 224), offset)
        // The 100 px tall tooltip ends at 324 px, inside the 1000 px window, and the callback
        // reports true.
        assertEquals(true, onScreen)
    }
}
