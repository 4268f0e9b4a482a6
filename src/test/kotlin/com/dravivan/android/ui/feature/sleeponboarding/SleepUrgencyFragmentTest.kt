/*
 * Hosts SleepUrgencyFragment in a Robolectric FragmentActivity and taps the no card, then the yes
 * card. It then advances the main looper's clock and taps next. It expects the listener to get a
 * single value, 0, and only after next, and the second message to read the got-it string.
 */
package com.dravivan.android.ui.feature.sleeponboarding

import android.os.Looper
import android.support.v4.app.FragmentActivity
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.Globals
import com.dravivan.android.app.HsApplication
import com.dravivan.android.ui.feature.sleeponboarding.urgency.SleepUrgencyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class SleepUrgencyFragmentTest {

    @Test
    fun theChosenAnswerReachesTheHostFromTheNextButton() {
        enableButterKnifeClicks()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext // the cards' font
        // Each value the listener receives is appended, so the assertion checks both what arrived
        // and how many times it arrived.
        val choices = mutableListOf<Int>()
        val fragment = SleepUrgencyFragment()
        fragment.listener = SleepUrgencyFragment.SleepUrgencyFragmentListener { choices.add(it) }
        // commitNow adds the fragment at once, so its views exist before they are touched.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val looper = shadowOf(Looper.getMainLooper())

        fragment.startEnterAnimations()
        fragment.noCardView.performClick()
        fragment.yesCardView.performClick()
        // Runs main-looper work posted up to three seconds ahead, so delayed steps finish before
        // next is tapped.
        looper.idleFor(Duration.ofSeconds(3))
        fragment.nextFloatingActionButton.performClick()
        looper.idleFor(Duration.ofSeconds(1))

        assertEquals(listOf(0), choices)
        assertEquals(fragment.getString(com.dravivan.android.R.string.got_it_well_get_you_set_up),
            fragment.sleepMessageTwoTextView.text.toString())
    }
}
