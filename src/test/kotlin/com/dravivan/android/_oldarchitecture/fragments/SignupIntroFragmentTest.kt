/*
 * Hosts SignupIntroFragment in an activity that implements SignupIntroListener, clicks each
 * sign-up choice and the terms link, and checks the recorded callbacks and the started chooser.
 * Click bindings are enabled before the fragment exists, and the host records which callback ran.
 * The terms link does not go through the host: it starts an ACTION_CHOOSER whose wrapped intent
 * carries the terms page address.
 */
package com.dravivan.android._oldarchitecture.fragments

import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.Globals
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignupIntroFragmentTest {

    class Host : FragmentActivity(), SignupIntroFragment.SignupIntroListener {
        val choices = mutableListOf<String>()
        override fun goToSignupScreen() { choices += "email" }
        override fun signUpWithFacebook() { choices += "facebook" }
        override fun loginWithSpotify() { choices += "spotify" }
        override fun viewBackPressed() { choices += "back" }
    }

    @Test
    fun handsEachChoiceToItsHostAndOpensTheTermsPage() {
        // Called before the host and fragment are built, so click bindings are enabled by the time
        // the fragment's view is inflated.
        enableButterKnifeClicks()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        Globals.iApplicationContext = host.applicationContext
        val fragment = SignupIntroFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.view!!

        // Clicked in this order so the recorded list reads back, email, facebook, spotify; each
        // button maps to one listener method.
        for (id in listOf(R.id.back_iv, R.id.email_signup_btn, R.id.facebook_signup_btn, R.id.spotify_signup_btn)) {
            view.findViewById<View>(id).performClick()
        }
        view.findViewById<View>(R.id.terms_and_conditions_tv).performClick()

        assertEquals(listOf("back", "email", "facebook", "spotify"), host.choices)
        // The terms link is read back as the next activity the host started: a chooser that wraps
        // the page intent in EXTRA_INTENT.
        val chooser = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val page = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("http://www.meditation-app.example/terms-and-conditions-minimal", page.dataString)
    }
}
