/*
 * Checks that ShareViewerSelectorFragment, added to a running activity while a share source is
 * set, places a NormalShareFragment in its chosenViewContainer.
 */
package com.belrozo.videobox.conference.ui.fragment.selector

import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import us.zoom.proguard.NormalShareFragment
import us.zoom.proguard.ShareSourceHelper
import us.zoom.proguard.ShareSourceInfo
import us.zoom.videomeetings.R

@RunWith(RobolectricTestRunner::class)
class ShareViewerSelectorFragmentTest {
    /**
     * Clears the global share source so it does not carry into other tests.
     */
    @After
    fun tearDown() = ShareSourceHelper.setCurrentShareSource(null)

    @Test
    fun showsTheNormalShareViewerWhileSomeoneShares() {
        // Set before the activity and fragment exist, so the source is in place when the fragment
        // chooses its child.
        ShareSourceHelper.setCurrentShareSource(ShareSourceInfo.ShareSource(1, 16778240L))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ShareViewerSelectorFragment.newInstance()
        // commitNow attaches the fragment at once; idling the looper then runs any posted work
        // before the child is checked.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.childFragmentManager.findFragmentById(R.id.chosenViewContainer) is NormalShareFragment)
    }
}
