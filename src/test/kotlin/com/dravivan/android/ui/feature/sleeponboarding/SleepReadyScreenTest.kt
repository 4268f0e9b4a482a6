/*
 * Adds the sleep ready fragment with a listener that records each chosen cast, then taps two cast
 * cards one after the other. Only the first tap, reported as 1, should reach the listener, and
 * only that card's stroke frame should stay checked.
 */
package com.dravivan.android.ui.feature.sleeponboarding

import android.support.v4.app.FragmentActivity
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.Globals
import com.dravivan.android.app.HsApplication
import com.dravivan.android.ui.feature.sleeponboarding.ready.SleepReadyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class SleepReadyScreenTest {

    @Test
    fun onlyTheFirstCastTappedIsChosen() {
        // Called once only, so just the first of the two taps below starts with clicks enabled.
        enableButterKnifeClicks()
        val picks = mutableListOf<Int>()
        val fragment = SleepReadyFragment()
        fragment.selectionListener = SleepReadyFragment.CastSelectionListener { picks.add(it) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext // the cards' font
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // No enableButterKnifeClicks call sits between these taps, so the second one falls in the
        // same frame as the first.
        fragment.maleCastSessionCardView.performClick()
        fragment.musicCastSessionCardView.performClick()

        assertEquals(listOf(1), picks)
        assertTrue(fragment.maleCastSessionCardView.strokeFrameLayout.isChecked)
        // The music card's stroke frame stays unchecked, so the second tap changed neither the
        // pick nor the selection.
        assertFalse(fragment.musicCastSessionCardView.strokeFrameLayout.isChecked)
    }
}
