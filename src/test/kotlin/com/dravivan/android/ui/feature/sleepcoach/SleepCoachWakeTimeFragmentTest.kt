/*
 * Picks 7:00 on the sleep coach wake time fragment through its time-picker callback and confirms
 * with the floating button. The card should then show 7:00 AM, and the reason message should name
 * a wind-down time of 10:30 PM and a bed time of 11:00 PM. The listener should receive 700 when
 * the time is saved.
 */
package com.dravivan.android.ui.feature.sleepcoach

import android.os.Looper
import android.support.v4.app.FragmentActivity
import com.dravivan.android.Globals
import com.dravivan.android.app.HsApplication
import com.dravivan.android.ui.feature.sleepcoach.waketime.SleepCoachWakeTimeFragment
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
class SleepCoachWakeTimeFragmentTest {

    @Test
    fun aPickedWakeTimeNamesTheWindDownAndBedTimesAndGoesToTheHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext // the card's font
        val saved = mutableListOf<Int>()
        val fragment = SleepCoachWakeTimeFragment()
        fragment.listener = object : SleepCoachWakeTimeFragment.WakeTimeListener {
            // Changes before saving are ignored; only the saved wake time is recorded.
            override fun onWakeTimeChanged(wakeTimeMinutes: Int, selectedBackground: Int) {}
            override fun onWakeTimeSaved(wakeTimeMinutes: Int, planType: Int) { saved.add(wakeTimeMinutes) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val looper = shadowOf(Looper.getMainLooper())

        fragment.setUpScreen()
        // Calling onTimeSet with a null picker skips the dialog. 7:00 is expected back as 7 * 100
        // + 0 = 700.
        fragment.onTimeSet(null, 7, 0)
        // The idles let delayed steps run before and after the button tap.
        looper.idleFor(Duration.ofSeconds(3))
        fragment.nextFloatingActionButton.performClick()
        looper.idleFor(Duration.ofSeconds(1))

        assertEquals("7:00 AM", fragment.wakeTimeCardView.typeTextView.text.toString())
        // From a 7:00 AM wake time, eight hours back gives 11:00 PM for bed, and the wind-down
        // time is half an hour earlier, at 10:30 PM.
        assertEquals("To get 8 hours of sleep, try winding down by 10:30 PM so that you can be in bed by 11:00 PM",
            fragment.reasonMessageTwoTextView.text.toString())
        assertEquals(listOf(700), saved)
    }
}
