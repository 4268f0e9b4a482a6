/*
 * Checks ZMEncryptDataAdapter with one identity row and one fingerprint row. Clicking the identity
 * row while checkable flips its checked flag and reports the new value, a click after checkable is
 * set to false changes nothing, and the fingerprint row shows its text after a "Fingerprint: "
 * prefix.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption

import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.zoom.proguard.EncryptDataFingerPrintItem
import us.zoom.proguard.EncryptVoicemailIdentityItem
import us.zoom.videomeetings.R

@RunWith(RobolectricTestRunner::class)
class ZMEncryptDataAdapterTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val adapter = ZMEncryptDataAdapter(context)
    private val parent = FrameLayout(context)

    /**
     * Creates a holder of the view type at that position and binds it, as a RecyclerView would.
     */
    private fun bound(position: Int) =
        adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }

    @Test
    fun identityRowsToggleOnlyWhileCheckable() {
        val identity = EncryptVoicemailIdentityItem(checked = false, iconRes = android.R.drawable.ic_lock_lock, title = "Phone")
        adapter.setData(listOf(identity, EncryptDataFingerPrintItem("AB12")))
        val changes = mutableListOf<Boolean>()
        // Collects every checked value the adapter reports.
        adapter.onItemCheckedListener = { _, checked -> changes += checked }

        val row = bound(0).itemView
        row.performClick()
        // The same bound row is clicked again after checkable is turned off; the flag stays true
        // and no second change is reported.
        adapter.checkable = false
        row.performClick()

        assertEquals(true, identity.checked)
        assertEquals(listOf(true), changes)
        assertEquals("Fingerprint: AB12", bound(1).itemView.findViewById<TextView>(R.id.tvFingerPrint).text.toString())
    }
}
