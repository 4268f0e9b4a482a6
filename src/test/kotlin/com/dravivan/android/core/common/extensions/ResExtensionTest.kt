/*
 * Checks two Context resource helpers under Robolectric: the landscape maximum width, and the
 * bounds given to a tinted drawable.
 */
package com.dravivan.android.core.common.extensions

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResExtensionTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun landscapeMaxWidthComesFromTheContainerStyle() {
        // 600 dp converted to pixels at the test display's density and truncated to an Int.
        val expected = (600 * context.resources.displayMetrics.density).toInt()
        assertEquals(expected, context.getLandscapeModeMaxWidth(-1))
    }

    @Test
    fun tintDrawableTakesTheGivenSquareBounds() {
        // The single width argument sets both bounds, so the drawable comes back 24 by 24.
        val drawable = context.getTintDrawable(drawableRes = com.dravivan.android.core.common.R.drawable.ic_lock_16, tintColor = 0xFF0000, width = 24)
        assertEquals(24, drawable.bounds.width())
        assertEquals(24, drawable.bounds.height())
    }
}
