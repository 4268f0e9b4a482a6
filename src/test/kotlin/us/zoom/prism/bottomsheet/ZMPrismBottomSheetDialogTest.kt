/*
 * Checks ZMPrismBottomSheetDialog with a material bottom sheet theme. A second setContentView
 * replaces the first view in the dialog's container instead of adding to it. A dialog shown before
 * any content is set still ends up showing.
 */
package us.zoom.prism.bottomsheet

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ZMPrismBottomSheetDialogTest {
    private fun newDialog() = ZMPrismBottomSheetDialog(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog,
    )

    @Test
    fun setContentViewReplacesTheEarlierContent() {
        val dialog = newDialog()
        val second = View(dialog.context)
        dialog.setContentView(View(dialog.context))
        dialog.setContentView(second)

        // One child remains, and it is the second view.
        assertEquals(1, dialog.getContainer().childCount)
        assertSame(second, dialog.getContainer().getChildAt(0))
    }

    @Test
    fun aDialogShownBeforeItsContentIsSetOpens() {
        val dialog = newDialog()
        dialog.show()
        // Runs work that show posted to the main looper before the check.
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isShowing)
    }
}
