/*
 * Hosts the welcome carousel in an activity that logs each listener call. It checks that the
 * sign-up and log-in buttons reach the listener in the order they are tapped.
 */
package com.dravivan.android.ui.welcome

import android.support.v4.app.FragmentActivity
import android.view.View
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The v1 welcome carousel, hosted like WelcomeActivity hosts it. */
@RunWith(RobolectricTestRunner::class)
class ImageScrollerFragmentTest {

    /**
     * Page-change callbacks are logged as image followed by the position, which lets them be told
     * apart from the button calls.
     */
    class Host : FragmentActivity(), ImageScrollerFragment.ImageScrollerInteractionListener {
        val calls = mutableListOf<String>()
        override fun goToSignUp() { calls += "signup" }
        override fun goToLogin() { calls += "login" }
        override fun onImageViewpagerPageSelected(position: Int) { calls += "image$position" }
    }

    /**
     * The shared Globals and AppContextHolder fields are filled from the activity after setup()
     * and before any fragment is added.
     */
    private fun host() = Robolectric.buildActivity(Host::class.java).setup().get().also {
        Globals.iApplicationContext = it.applicationContext
        Globals.iResources = it.resources
        AppContextHolder.context = it.applicationContext
    }

    @Test
    fun theCarouselsButtonsGoToSignUpAndLogIn() {
        val host = host()
        val carousel = ImageScrollerFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, carousel).commitNow()
        carousel.view!!.findViewById<View>(R.id.btn_signup).performClick()
        carousel.view!!.findViewById<View>(R.id.btn_login).performClick()
        // The filter drops any image entries the pager reports, leaving only the two button calls
        // in tap order.
        assertEquals(listOf("signup", "login"), host.calls.filter { !it.startsWith("image") })
    }
}
