/*
 * Checks that HsDialogFragment shows its title and description, and that its button runs the
 * callback and leaves no fragment under its tag. The test runs under HsApplication through Config.
 * It calls enableButterKnifeClicks before anything is built and shows the dialog under the tag
 * "dialog" so it can be looked up afterwards.
 */
package com.dravivan.android.ui.components

import android.os.Looper
import android.support.v4.app.FragmentActivity
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class HsDialogFragmentTest {

    @Test
    fun showsItsTextsAndRunsTheButtonCallbackBeforeClosing() {
        enableButterKnifeClicks()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext
        var clicked = false
        val dialog = HsDialogFragment().apply {
            titleText = "Title"
            descriptionText = "Description"
            buttonText = "Go"
            // ClickCallback is built from a lambda that only records that it ran.
            buttonCallback = HsDialogFragment.ClickCallback { clicked = true }
        }
        dialog.show(activity.supportFragmentManager, "dialog")
        // Running the pending transaction now creates the dialog's view, so dialog.view is
        // non-null on the next step.
        activity.supportFragmentManager.executePendingTransactions()

        val view = dialog.view!!
        assertEquals("Title", view.findViewById<android.widget.TextView>(R.id.title_tv).text.toString())
        assertEquals("Description", view.findViewById<android.widget.TextView>(R.id.description_tv).text.toString())
        view.findViewById<android.widget.Button>(R.id.btn).performClick()
        // Runs whatever the click posted to the main looper before the callback flag and the
        // fragment manager are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(clicked)
        // A null lookup by tag means the dialog has been removed from the activity.
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))
    }
}
