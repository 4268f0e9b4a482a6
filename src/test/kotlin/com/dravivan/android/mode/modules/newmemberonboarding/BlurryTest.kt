/*
 * Checks that Blurry lays a tagged overlay holding a blurred picture over a view, and that delete
 * takes the overlay off again.
 */
package com.dravivan.android.mode.modules.newmemberonboarding

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.mode.modules.newmemberonboarding.ui.blur.Blurry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlurryTest {

    @Test
    fun ontoLaysABlurredPictureOfTheMeasuredTargetOverItAndDeleteTakesItOff() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val target = FrameLayout(context).apply {
            addView(View(context))
            // The frame is measured to 40 by 20 but never laid out, so its width and height are
            // still zero and only its measured size is 40 by 20.
            measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY))
        }

        Blurry.with(context).onto(target)

        val overlay = target.findViewWithTag<View>("Blurry")
        val picture = (overlay.background as BitmapDrawable).bitmap
        assertEquals(40 to 20, picture.width to picture.height)
        // The overlay is added as a second child next to the existing one.
        assertEquals(2, target.childCount)

        Blurry.delete(target)

        assertNull(target.findViewWithTag<View>("Blurry"))
        // Removing the overlay leaves only the original child.
        assertEquals(1, target.childCount)
    }
}
