package com.dravivan.android.ui.facebook

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.facebook.FacebookActivity
import io.branch.referral.Branch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The v1 Facebook log-in opens Facebook's log-in; sign-in is a stand-in, so its answer ends as a failed sign-in. */
@RunWith(RobolectricTestRunner::class)
class FacebookLoginActivityTest {

    @Test
    fun itOpensFacebooksLogInAndItsFailedAnswerShowsTheFailedSignIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Globals.iApplicationContext = app
        Globals.iResources = app.resources
        Branch.getAutoInstance(app) // as the program's tracking module makes it
        // as the log-in screen's Facebook button starts it
        val screen = Robolectric.buildActivity(FacebookLoginActivity::class.java, Intent(app, FacebookLoginActivity::class.java)).setup().get()

        val login = shadowOf(screen).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, login.intent.component?.className)
        shadowOf(screen).receiveResult(login.intent, Activity.RESULT_OK, null) // no login result: not signed in

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.authentication_failed), dialog.findViewById<TextView>(R.id.text1).text.toString())
    }
}
