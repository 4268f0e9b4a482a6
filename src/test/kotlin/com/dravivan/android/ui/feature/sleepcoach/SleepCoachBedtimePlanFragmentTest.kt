/*
 * Shows the bedtime plan fragment with a 7:30 wake time from its arguments and a listener that
 * records each call as text. After the enter transition runs, the test taps the reminder toggle
 * and then the floating button. The host is expected to hear exactly a dismissal, followed by the
 * plan time 7:30 with the reminder off.
 */
package com.dravivan.android.ui.feature.sleepcoach

import android.os.Bundle
import android.os.Looper
import android.support.v4.app.FragmentActivity
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.Globals
import com.dravivan.android.app.HsApplication
import com.dravivan.android.ui.feature.sleepcoach.bedtimeplan.SleepCoachBedtimePlanFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class SleepCoachBedtimePlanFragmentTest {

    @Test
    fun confirmingHandsTheWakeTimeAndTheReminderChoiceToTheHost() {
        enableButterKnifeClicks()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext // the texts' font
        val calls = mutableListOf<String>()
        val fragment = SleepCoachBedtimePlanFragment()
        // Hour and minute travel as separate ints, so the host should get them back as 7 and 30.
        fragment.arguments = Bundle().apply { putInt("WAKE_TIME_HOUR", 7); putInt("WAKE_TIME_MINUTE", 30) }
        fragment.listener = object : SleepCoachBedtimePlanFragment.PlanListener {
            override fun onPlanTimeSet(hour: Int, minute: Int, reminderOn: Boolean) { calls.add("set $hour:$minute $reminderOn") }
            override fun onPlanDismissed() { calls.add("dismissed") }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The enter transition is started by hand, and the main looper is idled so anything it
        // posts has run before the taps.
        fragment.onEnterTransition()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.reminderToggle.performClick()
        fragment.fob.performClick()

        // Order matters: the list comparison fails if the calls arrive in another order or if any
        // extra call is made.
        assertEquals(listOf("dismissed", "set 7:30 false"), calls)
    }
}
