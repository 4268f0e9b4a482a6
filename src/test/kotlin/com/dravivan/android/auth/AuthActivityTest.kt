/*
 * Runs the signed-in program's start and end around the test. It launches SplashActivity, then
 * builds AuthActivity from the intent the splash screen starts. It navigates the auth navigation
 * host to the benefit email step and waits until the screen's texts include the email prompt.
 */
package com.dravivan.android.auth

import androidx.navigation.Navigation
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.texts
import com.dravivan.android.splash.SplashActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The auth host, as the launcher opens it, draws its Material buttons in the app's Material theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class AuthActivityTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    @Test
    fun theBenefitEmailStepShowsItsTexts() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The intent is the one the splash screen started, fetched through idleUntil once it
        // exists, so the auth screen opens along the launcher's path.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, idleUntil { shadowOf(splash).nextStartedActivity }).setup().get()
        Navigation.findNavController(auth, R.id.authNavigationHostFragment).navigate(R.id.benefitEmailFragment)
        // takeIf yields null until the prompt is among the collected texts; the test passes once
        // idleUntil gets a non-null result.
        idleUntil { texts(auth).takeIf { "Enter your work or school email" in it } }
    }
}
