/*
 * Checks that IMWelcomeToZoomShareLinkFragment, created for session s1 and link l1, shows as a
 * dialog and stays added once the main looper is idle and no join result has arrived.
 */
package com.belrozo.videobox.view.mm

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IMWelcomeToZoomShareLinkFragmentTest {
    @Test
    fun theShareLinkWelcomeStaysOpenWithoutAJoinResult() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup because AppCompat views need an AppCompat theme when the
        // activity creates them.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.setup().get()
        val fragment = IMWelcomeToZoomShareLinkFragment.createInstance("s1", "l1")
        fragment.show(activity.supportFragmentManager, IMWelcomeToZoomShareLinkFragment.TAG)
        // Idling runs the posted dialog work before the state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.isAdded && fragment.dialog!!.isShowing)
    }
}
