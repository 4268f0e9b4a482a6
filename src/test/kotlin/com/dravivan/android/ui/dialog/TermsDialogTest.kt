/*
 * Checks the terms dialogs. ConfirmTermsDialog from newInstance with type 2 opens with accept off,
 * decline on and the must-accept message. Ticking the box swaps which button is enabled. Accept
 * then reports "accepted 2" through the callback and closes the dialog. The second test calls the
 * first clickable span in the link text and expects the host to start an activity whose data is
 * the privacy-policy address.
 */
package com.dravivan.android.ui.dialog

import android.app.Activity
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.ui.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TermsDialogTest {

    @Test
    fun acceptIsOffUntilTheBoxIsTickedAndReportsTheDialogType() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Globals.iApplicationContext = context
        val reported = mutableListOf<String>()
        // The type number given here is passed back unchanged in the callback's argument.
        val dialog = ConfirmTermsDialog.newInstance(context, 2, object : BaseTermsDialog.ButtonsCallback {
            override fun accepted(type: Int) { reported += "accepted $type" }
            override fun declined(type: Int) { reported += "declined $type" }
        })
        dialog.show()

        val accept = dialog.findViewById<Button>(R.id.btn_accept)
        val decline = dialog.findViewById<Button>(R.id.btn_decline)
        assertFalse(accept.isEnabled)
        assertTrue(decline.isEnabled)
        assertEquals(context.getString(R.string.must_accept_policy), dialog.findViewById<TextView>(R.id.message).text.toString())

        // Setting isChecked in code is enough to swap the buttons' enabled states; no tap is
        // needed.
        dialog.findViewById<CheckBox>(R.id.check).isChecked = true
        assertTrue(accept.isEnabled)
        assertFalse(decline.isEnabled)

        accept.performClick()
        assertEquals(listOf("accepted 2"), reported)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun thePolicyLinkOpensThePrivacyPolicy() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Globals.iApplicationContext = host.applicationContext
        // The dialog is constructed with TYPE_POLICY and never shown; its link view is already
        // available after construction.
        val link = ConfirmTermsDialog(host, BaseTermsDialog.TYPE_POLICY).findViewById<TextView>(R.id.link)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java)[0].onClick(link)
        // The policy address is read from the intent the host activity was asked to start.
        assertEquals("https://www.app.example/privacy-policy", shadowOf(host).nextStartedActivity.data.toString())
    }
}
