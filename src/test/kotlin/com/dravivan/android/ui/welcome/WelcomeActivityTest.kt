/*
 * Starts the welcome activity under Robolectric and checks two things: which page it opens on, and
 * how back behaves after a deep link carrying a code. Each test first fills the shared resource
 * and context holders from the application.
 */
package com.dravivan.android.ui.welcome

import android.content.Intent
import android.net.Uri
import android.support.v4.view.ViewPager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.api.RestHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The v1 welcome screen starts on its carousel page (log in left of it, sign up right). */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    private fun holdAppContext() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Globals.iResources = app.resources
        Globals.iApplicationContext = app
        AppContextHolder.context = app
    }

    @Test
    fun startsOnTheCarouselPage() {
        holdAppContext()
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

        // The pager is expected on index 1, and the sign-up button must be on screen there.
        assertEquals(1, activity.findViewById<ViewPager>(R.id.pager_screen).currentItem)
        assertTrue(activity.findViewById<View>(R.id.btn_signup).isShown)
    }

    @Test
    fun backOnALogInOpenedFromALinkWithACodeLeavesTheScreen() {
        holdAppContext()
        System.setProperty("v1.api.endpoint", "http://localhost:1") // the log-in fails
        // releaseAPI runs once after the endpoint property is set and again after it is cleared.
        // This keeps the unreachable endpoint confined to this test.
        RestHelper.releaseAPI()
        try {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("com.dravivan.android://spotify-login-callback?code=c1"))
            // The link is handed to buildActivity, so the activity starts with the code=c1
            // callback in its intent.
            val activity = Robolectric.buildActivity(WelcomeActivity::class.java, link).setup().get()

            // With the log-in against port 1 failing, back is expected to finish the activity.
            activity.onBackPressed()
            assertTrue(activity.isFinishing)
        } finally {
            System.clearProperty("v1.api.endpoint")
            RestHelper.releaseAPI()
        }
    }
}
