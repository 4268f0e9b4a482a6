/*
 * Starts the password-reset activity and finds the fragment it placed in its container. It types a
 * malformed address into the email field, presses submit and checks that the field shows the
 * invalid-email error. The globals are set before the activity is built.
 */
package com.dravivan.android.ui.login

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordEmailStepTest {

    @Test
    fun theEmailStepRefusesAnAddressThatIsNoEmail() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Globals.iResources = app.resources
        Globals.iApplicationContext = app
        AppContextHolder.context = app
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        // The step is whatever fragment setup added to R.id.container. The !! assertions fail the
        // test if there is none.
        val step = activity.supportFragmentManager.findFragmentById(R.id.container)!!.view!!

        val email = step.findViewById<TextView>(R.id.email)
        email.text = "not-an-email"
        step.findViewById<View>(R.id.submit).performClick()
        assertEquals(activity.getString(R.string.error_invalid_email), email.error)
    }
}
