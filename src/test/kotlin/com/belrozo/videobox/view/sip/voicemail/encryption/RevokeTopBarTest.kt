/*
 * Checks that RevokeTopBar enables its revoke button only when the count is above zero and the
 * shared EncryptDataViewModel is not loading a revoke.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption

import android.widget.Button
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import us.zoom.proguard.EncryptDataViewModel
import us.zoom.videomeetings.R

@RunWith(RobolectricTestRunner::class)
class RevokeTopBarTest {
    @Test
    fun revokeIsEnabledOnlyWithItemsAndWhileNotRevoking() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // With showsDialog false the dialog fragment can be added to a container like a plain
        // fragment, giving the bar a live owner.
        val fragment = ZMEncryptDataConfirmFragment().apply { showsDialog = false }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val viewModel = EncryptDataViewModel()
        val bar = RevokeTopBar(activity, fragment, viewModel)
        val revoke = bar.findViewById<Button>(R.id.btnRevoke)

        bar.setCount(0)
        assertFalse(revoke.isEnabled)
        bar.setCount(2)
        assertTrue(revoke.isEnabled)
        // The count is still 2, so the button turns off only because revokeLoading became true.
        viewModel.revokeLoading.value = true
        assertFalse(revoke.isEnabled)
    }
}
