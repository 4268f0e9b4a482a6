/*
 * Opens the sleep coach frequency fragment in a bare activity and records every frequency its
 * listener reports into a shared list. One test taps two cards in a row and expects only the
 * first, reported as 2, to reach the host. That test also checks the reason message against the
 * string resource with its markup tags stripped. The other test detaches and reattaches the
 * fragment first, so its view is rebuilt, then expects the same flow to still work.
 */
package com.dravivan.android.ui.feature.sleepcoach

import android.os.Looper
import android.support.v4.app.FragmentActivity
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.ui.feature.sleepcoach.sleepfrequency.SleepCoachFrequencyFragment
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
class SleepCoachFrequencyFragmentTest {

    /**
     * Shared by both tests through openScreen. JUnit creates a fresh test instance per test
     * method, so the list starts empty each time.
     */
    private val frequencies = mutableListOf<Int>()

    private fun openScreen(): SleepCoachFrequencyFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext // the cards' font
        val fragment = SleepCoachFrequencyFragment()
        fragment.listener = SleepCoachFrequencyFragment.FrequencySelectionListener { frequencies.add(it) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun theFirstCardTappedIsTheFrequencyTheHostHears() {
        val fragment = openScreen()
        val looper = shadowOf(Looper.getMainLooper())

        // startAnimations runs before the taps. The three-second idle lets delayed steps finish
        // before the next button is tapped, and the one-second idle lets that tap's follow-up run.
        fragment.startAnimations()
        fragment.oftenFrequencyCardView.performClick()
        fragment.rarelyFrequencyCardView.performClick()
        looper.idleFor(Duration.ofSeconds(3))
        fragment.nextFloatingActionButton.performClick()
        looper.idleFor(Duration.ofSeconds(1))

        assertEquals(listOf(2), frequencies)
        // The regex removes every tag between angle brackets, so the comparison is against the
        // plain text the view displays.
        assertEquals(fragment.getString(R.string.as_well_as_adding_a_sleepcast_or_a_sleep_sound).replace(Regex("<.*?>"), ""),
            fragment.reasonMessageTwoTextView.text.toString())
    }

    @Test
    fun aRecreatedViewStillLetsTheUserGoOn() {
        val fragment = openScreen()
        val fragments = fragment.fragmentManager!!
        // Detaching and reattaching destroys and recreates the fragment's view. The test expects
        // the card and button fields used below to refer to working views of the new layout.
        fragments.beginTransaction().detach(fragment).commitNow()
        fragments.beginTransaction().attach(fragment).commitNow()
        val looper = shadowOf(Looper.getMainLooper())

        fragment.startAnimations()
        fragment.oftenFrequencyCardView.performClick()
        looper.idleFor(Duration.ofSeconds(3))
        fragment.nextFloatingActionButton.performClick()
        looper.idleFor(Duration.ofSeconds(1))

        assertEquals(listOf(2), frequencies)
    }
}
