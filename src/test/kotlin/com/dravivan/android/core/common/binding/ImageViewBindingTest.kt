/*
 * Checks that contentTileIconImage sets no drawable on an icon laid out with zero height.
 */
package com.dravivan.android.core.common.binding

import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageViewBindingTest {

    @Test
    fun aTileIconLaidOutWithoutHeightLoadsNothingAndDoesNotCrash() {
        val icon = ImageView(ApplicationProvider.getApplicationContext())
        // Width 100 but height 0, the case the binding must survive.
        icon.layout(0, 0, 100, 0)

        icon.contentTileIconImage("1234", imageRadius = 0)

        assertNull(icon.drawable)
    }
}
