/*
 * Puts the log-in fragment into a small host activity that implements its listener and counts back
 * presses, after pointing the shared globals at that host. One test submits the empty form, and
 * one sends a back key from a focused field. The third runs a pack-group fetch against a local
 * stub server with the fragment as the fetch listener, and waits for focus to move to the password
 * field. Globals.features is set to an empty list when the fragment opens and cleared after each
 * test.
 */
package com.dravivan.android.ui.login

import android.support.v4.app.FragmentActivity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.api.RestHelper
import com.dravivan.android.api.Token
import com.dravivan.android.stubserver.ApiStubServer
import com.dravivan.android.utils.FetchUtils
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** The v1 log-in page, hosted like WelcomeActivity's pager hosts it. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    /**
     * loggingIn is ignored, and backs counts loginBackPressed calls, so a test can tell whether a
     * back press reached the host.
     */
    class Host : FragmentActivity(), LoginFragment.LoginFragmentInteractionListener {
        override fun loggingIn() {}
        var backs = 0
        override fun loginBackPressed() { backs++ }
    }

    @After
    fun stop() {
        Globals.features = null
    }

    /**
     * Must run after the host is set up. It adds a new fragment with commitNow, so the fragment's
     * view exists when this returns.
     */
    private fun openLogIn(host: Host): LoginFragment {
        Globals.iActivity = host
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        AppContextHolder.context = host.applicationContext
        Globals.features = emptyList() // the Spotify feature answers off at once
        val screen = LoginFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    @Test
    fun anEmptyFormIsRefusedWithBothFieldsRequired() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = openLogIn(host)

        screen.view!!.findViewById<View>(R.id.submit).performClick()
        val required = host.getString(R.string.error_field_required)
        assertEquals(required, screen.view!!.findViewById<EditText>(R.id.email).error)
        assertEquals(required, screen.view!!.findViewById<EditText>(R.id.password).error)
    }

    @Test
    fun backInAFocusedFieldBringsTheButtonsBackAndStaysOnTheLogIn() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = openLogIn(host)
        val email = screen.view!!.findViewById<EditText>(R.id.email)
        email.requestFocus()

        // A down event and an up event are both sent, as a real key press delivers them. The press
        // must stay in the fragment, so backs remains 0.
        email.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        email.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(0, host.backs)
    }

    @Test
    fun packGroupsThatCanNotBeStoredAreReportedAsAFailedFetch() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = openLogIn(host)
        // Reports an active, connected Wi-Fi network, so code that checks the connection finds
        // one.
        val connectivity = host.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
            android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED))
        val password = screen.view!!.findViewById<EditText>(R.id.password)
        // Focus starts in the email field. The test passes only once focus moves to the password
        // field, which it reads as the failed fetch reaching the fragment.
        screen.view!!.findViewById<EditText>(R.id.email).requestFocus()
        ApiStubServer().use { server ->
            // a group that comes without its packs can't be stored
            server.hold("/users/u1/packgroups", """{"ok":true,"packGroups":[{"packGroupId":"g1","name":"Basics"}]}""")
            // releaseAPI follows each change of the endpoint property, so the client in use
            // matches the property. The finally block clears the property and releases the client
            // again.
            System.setProperty("v1.api.endpoint", server.url)
            RestHelper.releaseAPI()
            Globals.iToken = Gson().fromJson("""{"key":"k1","userId":"u1"}""", Token::class.java)
            try {
                FetchUtils.getInstance().setOnEventListener(screen)
                FetchUtils.getInstance().fetchPackGroupAndPacks()
                // Polls for up to 5 seconds, idling the main looper every 20 ms so that work
                // posted to the main thread runs. If focus never moves, the assertion fails after
                // the deadline.
                val end = System.currentTimeMillis() + 5000
                while (!password.isFocused && System.currentTimeMillis() < end) {
                    Thread.sleep(20)
                    shadowOf(android.os.Looper.getMainLooper()).idle()
                }
                assertTrue(password.isFocused)
            } finally {
                // FetchUtils is a shared instance, so without this it would keep calling this
                // fragment in later tests.
                FetchUtils.getInstance().setOnEventListener(null)
                System.clearProperty("v1.api.endpoint")
                RestHelper.releaseAPI()
                Globals.iToken = null
            }
        }
    }
}
