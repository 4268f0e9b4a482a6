/*
 * Shows AddBuddyDialogFragment in a bare support activity and checks its invite button. The button
 * stays disabled while the text has no at sign, and once a valid address is typed, a click hands
 * that address to the listener.
 */
package com.dravivan.android.ui

import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.EditText
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddBuddyDialogFragmentTest {

    @Test
    fun inviteWaitsForAValidEmailAndHandsItOn() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Globals and AppContextHolder are filled before the dialog is shown, since the dialog's
        // views are inflated during show.
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        AppContextHolder.context = host.applicationContext
        val invited = mutableListOf<String>()
        val dialog = AddBuddyDialogFragment()
        dialog.setInviteButtonClickListener { invited += it }
        dialog.show(host.supportFragmentManager, "buddy")
        // Runs the show transaction now, so dialog.view exists for the lookups below.
        host.supportFragmentManager.executePendingTransactions()

        val invite = dialog.view!!.findViewById<View>(R.id.btn_positive)
        dialog.view!!.findViewById<EditText>(R.id.editText).setText("no-at-sign")
        // Text without an at sign leaves the invite button disabled.
        assertFalse(invite.isEnabled)
        dialog.view!!.findViewById<EditText>(R.id.editText).setText("bo@example.com")
        // The listener receives the field's text as typed, and exactly once.
        invite.performClick()
        assertEquals(listOf("bo@example.com"), invited)
    }
}
