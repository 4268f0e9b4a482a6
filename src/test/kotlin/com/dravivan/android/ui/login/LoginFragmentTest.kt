package com.dravivan.android.ui.login

import android.support.v4.app.FragmentActivity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The v1 log-in page, hosted like WelcomeActivity's pager hosts it. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    class Host : FragmentActivity(), LoginFragment.LoginFragmentInteractionListener {
        override fun loggingIn() {}
        var backs = 0
        override fun loginBackPressed() { backs++ }
    }

    @After
    fun stop() {
        Globals.features = null
    }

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

        email.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        email.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(0, host.backs)
    }
}
