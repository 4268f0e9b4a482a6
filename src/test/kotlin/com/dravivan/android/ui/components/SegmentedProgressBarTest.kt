/*
 * Checks the paint used for unfilled segments. setBackgroundColor keeps the colour's RGB and sets
 * alpha to 51, a fifth of 255. Passing 0 switches the colour to white at that same alpha, so red
 * gives (51, 255, 0, 0) and 0 gives (51, 255, 255, 255).
 */
package com.dravivan.android.ui.components

import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SegmentedProgressBarTest {

    @Test
    fun theUnfilledSegmentsTakeTheColourAtAFifthOfFullOpacityAndZeroResetsThemToWhite() {
        val bar = SegmentedProgressBar(ApplicationProvider.getApplicationContext())

        bar.setBackgroundColor(Color.RED)
        assertEquals(Color.argb(51, 255, 0, 0), bar.backgroundPaint.color)

        bar.setBackgroundColor(0)
        assertEquals(Color.argb(51, 255, 255, 255), bar.backgroundPaint.color)
    }
}
