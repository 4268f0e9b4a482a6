package com.dravivan.android.settingshost

import android.content.Intent
import com.dravivan.android.common.HiltApp
import com.dravivan.android.core.interfaces.settings.SettingsRedirection
import com.dravivan.android.profilehost.flutterprofile.ProfileFlutterFragmentDirections
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.signIn
import com.dravivan.android.splash.SignedInProgram.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings host as the profile opens it, in the app's Material theme, with the coaching API's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class SettingsHostActivityTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    private fun open(redirection: SettingsRedirection): SettingsHostActivity {
        val arguments = ProfileFlutterFragmentDirections
            .actionProfileFlutterFragmentToSettingsHostActivity(redirection, null, null, null).arguments
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsHostActivity::class.java).putExtras(arguments)
        return Robolectric.buildActivity(SettingsHostActivity::class.java, intent).setup().get()
    }

    @Test
    fun personalDetailsShowTheDetailsTheCoachingApiHolds() {
        signIn()
        SignedInProgram.api.hold("/mobile-api/profile/v1/personal-details", """{"info":{"first_name":"Alex",""" +
            """"phone_number":"5550100","emergency_contact":{"name":"Sam Doe","relationship":1,"phone_number":"5550199"}}}""")
        val host = open(SettingsRedirection.PERSONAL_DETAILS)
        val shown = idleUntil { texts(host).takeIf { "Sam Doe" in it } }
        assertTrue(shown.containsAll(listOf("Personal details", "Alex", "5550100", "5550199")))
    }
}
