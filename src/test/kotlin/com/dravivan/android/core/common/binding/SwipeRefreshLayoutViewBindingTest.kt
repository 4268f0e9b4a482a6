/*
 * Checks that bindRefreshColor turns colour resource ids into colour values before passing them to
 * the spinner.
 */
package com.dravivan.android.core.common.binding

import android.graphics.Color
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwipeRefreshLayoutViewBindingTest {

    @Test
    fun colourResourcesReachTheSpinnerAsTheirColours() {
        val shown = mutableListOf<Int>()
        // The subclass records the colours passed to setColorSchemeColors, then lets the real
        // layout apply them.
        val layout = object : SwipeRefreshLayout(ApplicationProvider.getApplicationContext()) {
            override fun setColorSchemeColors(vararg colors: Int) {
                shown += colors.toList()
                super.setColorSchemeColors(*colors)
            }
        }

        // The ids passed are resources, so the spinner should receive Color.WHITE and Color.BLACK,
        // in the same order.
        layout.bindRefreshColor(intArrayOf(android.R.color.white, android.R.color.black))

        assertEquals(listOf(Color.WHITE, Color.BLACK), shown)
    }
}
