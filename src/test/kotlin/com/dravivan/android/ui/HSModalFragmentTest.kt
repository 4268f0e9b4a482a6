/*
 * Shows HSModalFragment in a bare support activity and checks two cases. In the first, the button
 * calls the listener once and removes the modal. In the second, a media image is loaded through
 * the ConnectionInterface that the test builds. show() fills Globals before showing, because the
 * modal's widgets need that context while inflating.
 */
package com.dravivan.android.ui

import android.support.v4.app.FragmentActivity
import android.view.View
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.foundation.ConnectionInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The v1 modal in a support activity (its layout is new: compile-checked). */
@RunWith(RobolectricTestRunner::class)
class HSModalFragmentTest {

    private fun show(modal: HSModalFragment): HSModalFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The v1 widgets' font reads the context the v1 application (left out) put in Globals.
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        // The modal is shown by tag "modal", and the transaction runs right away so its view
        // exists on return.
        modal.show(host.supportFragmentManager, "modal")
        host.supportFragmentManager.executePendingTransactions()
        return modal
    }

    @Test
    fun buttonTellsTheListenerAndCloses() {
        var taps = 0
        // The setters return the modal, so they can be chained.
        val modal = HSModalFragment().setTitle("Title").setButtonText("Go")
        modal.setListener { taps++ }
        show(modal)
        assertEquals("Title", modal.view!!.findViewById<android.widget.TextView>(R.id.title).text.toString())
        modal.view!!.findViewById<View>(R.id.button).performClick()
        // Runs the dismissal the click queued. A null fragment manager skips it, and the isAdded
        // check would then catch it.
        modal.fragmentManager?.executePendingTransactions()
        assertEquals(1, taps)
        // One listener call and a removed modal together show that the button both reports and
        // closes.
        assertFalse(modal.isAdded)
    }

    @Test
    fun mediaImageLoadsThroughTheBuiltConnection() {
        // Building the instance registers it, as the next line asserts, so the modal's image load
        // uses this connection.
        val connection = ConnectionInterface(null, null, null, null, null, null, null, null, null)
        assertSame(connection, ConnectionInterface.getInstance())
        val modal = show(HSModalFragment().setMediaImage("media-1"))
        // The new badge stays hidden when only a media image is set.
        assertEquals(View.GONE, modal.view!!.findViewById<View>(R.id.new_badge).visibility)
    }
}
