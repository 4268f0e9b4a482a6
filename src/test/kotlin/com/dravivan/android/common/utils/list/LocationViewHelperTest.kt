/*
 * Checks the isViewOnScreen extension using views laid out by hand, with no window attached.
 */
package com.dravivan.android.common.utils.list

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationViewHelperTest {
    private fun view(top: Int, bottom: Int) =
        View(ApplicationProvider.getApplicationContext()).apply { layout(0, top, 100, bottom) }

    @Test
    fun aViewCountsWhenAnEdgeIsInsideTheRootBelowItsTopPadding() {
        val item = view(0, 50)
        assertTrue(item.isViewOnScreen(view(0, 100)))
        // With 60 pixels of top padding, the visible area of the root starts at 60, so an item
        // spanning 0 to 50 does not count.
        assertFalse(item.isViewOnScreen(view(0, 100).apply { setPadding(0, 60, 0, 0) }))
    }
}
