/*
 * Runs the feedback form in a plain FragmentActivity against a local ApiStubServer whose URL goes
 * in through the api.host system property for the whole class. Form skips the UI setup that needs
 * the action bar. After the submit click, the test polls the server's /user-feedback path, which
 * returns what was posted, until the request shows up.
 */
package com.dravivan.android._oldarchitecture.fragments

import android.support.v4.app.FragmentActivity
import android.widget.EditText
import android.widget.TextView
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.app.utils.UserSession
import com.dravivan.android.stubserver.ApiStubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/** The _oldarchitecture feedback form: typing enables the send, which posts the text on the web API's stand-in and closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class FeedbackFragmentTest {

    // the custom action bar needs the support AppCompat decor, which Robolectric cannot build here
    class Form : FeedbackFragment() {
        /**
         * Left empty because the real setup builds the custom action bar, which cannot be built in
         * this host.
         */
        override fun setUpUIElements() {}
    }

    @Test
    fun submitPostsTheFeedbackAndCloses() {
        // The stored user id is what the post is expected to carry as userId.
        UserSession.getEditor().putString("user_id", "u1").commit()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = host.applicationContext // the v2 text views' fonts
        val fragment = Form()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.view!!
        // Submit starts disabled while the text field is empty.
        assertFalse(view.findViewById<android.view.View>(R.id.submit_fl).isEnabled)
        view.findViewById<EditText>(R.id.feedback_et).setText("More sleep sounds")
        assertTrue(view.findViewById<android.view.View>(R.id.submit_fl).isEnabled)
        // The count is formatted with 17, the length of "More sleep sounds" (4 + 1 + 5 + 1 + 6).
        assertEquals(host.getString(R.string.feedback_count, 17), view.findViewById<TextView>(R.id.feedback_count_tv).text.toString())
        view.findViewById<android.view.View>(R.id.submit_fl).performClick()
        assertTrue(host.isFinishing)
        var posted: String? = null
        // Up to 50 tries 100 ms apart, about five seconds, because the post completes after the
        // click has returned.
        for (i in 1..50) {
            // runCatching turns a failed read into null, so the loop waits and tries again.
            posted = runCatching { URL(server.url + "/user-feedback").readText() }.getOrNull()
            if (posted != null) break
            Thread.sleep(100)
        }
        // The body is form-encoded, so the spaces in the feedback appear as %20.
        assertTrue(posted!!, posted.contains("userId=u1") && posted.contains("feedback=More%20sleep%20sounds"))
    }

    companion object {
        private lateinit var server: ApiStubServer

        @JvmStatic @BeforeClass
        fun startServer() {
            server = ApiStubServer()
            // Set before any test runs, with a trailing slash, so the API base URL points at the
            // local server.
            System.setProperty("api.host", server.url + "/")
        }

        @JvmStatic @AfterClass
        fun stopServer() {
            // Cleared so later test classes do not send to a closed server.
            System.clearProperty("api.host")
            server.close()
        }
    }
}
