/*
 * Checks that a tour page built from the welcome_4 layout finishes its host activity when its
 * orangeButton is tapped.
 */
package com.dravivan.android.ui.welcome

import android.support.v4.app.FragmentActivity
import android.view.View
import com.dravivan.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TourPlaceholderFragmentTest {

    @Test
    fun aTourPageWithTheOrangeButtonClosesTheTour() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // newInstance takes a layout resource id, so the page shows whichever layout is passed.
        // The layout passed here contains orangeButton.
        val page = TourActivity.PlaceholderFragment.newInstance(R.layout.welcome_4)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.view!!.findViewById<View>(R.id.orangeButton).performClick()
        assertTrue(host.isFinishing)
    }
}
