/*
 * Starts the terms activity for a signed-in user and checks two things: that it opens on the intro
 * fragment, and that the close icon finishes it. The user is cleared after each test so the global
 * sign-in does not carry into other tests.
 */
package com.dravivan.android.ui.termsandconditions

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.data.User
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TermsConditionActivityTest {

    @After
    fun signOut() {
        Globals.iUser = null
    }

    @Test
    fun opensOnTheIntroAndTheCloseIconEndsIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Globals.iApplicationContext = app
        Globals.iResources = app.resources
        // the terms screen is shown to a signed-in member
        Globals.iUser = Gson().fromJson("""{"userId":"u1"}""", User::class.java)
        // setup() drives the activity through create, start and resume, so the intro fragment is
        // already in the container when the assertions run.
        val activity = Robolectric.buildActivity(TermsConditionActivity::class.java).setup().get()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is TermsConditionIntroFragment)
        activity.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(activity.isFinishing)
    }
}
