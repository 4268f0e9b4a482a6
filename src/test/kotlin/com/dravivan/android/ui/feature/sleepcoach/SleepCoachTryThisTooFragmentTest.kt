/*
 * Sets up the try-this-too fragment with a wake time of 730 in its arguments and a listener that
 * records each call as text. After the screen is set up, the reminder toggle is tapped twice and
 * the try-meditation button once. The host is expected to hear the try choice first, then the
 * start of the meditation with 730 and the reminder on.
 */
package com.dravivan.android.ui.feature.sleepcoach

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import com.dravivan.android.Globals
import com.dravivan.android.app.HsApplication
import com.dravivan.android.ui.feature.sleepcoach.trythisplantoo.SleepCoachTryThisTooFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class SleepCoachTryThisTooFragmentTest {

    @Test
    fun tryingTheMeditationHandsTheWakeTimeAndTheReminderChoiceToTheHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext // the texts' font
        val calls = mutableListOf<String>()
        val fragment = SleepCoachTryThisTooFragment()
        // The wake time is passed as one int and is expected back unchanged in
        // onMeditationStarted.
        fragment.arguments = Bundle().apply { putInt("WAKE_TIME", 730) }
        fragment.listener = object : SleepCoachTryThisTooFragment.TryThisTooListener {
            override fun onSkipMeditationSelected() { calls.add("skip") }
            override fun onMeditationStarted(wakeTime: Int, reminderSet: Boolean) { calls.add("started $wakeTime $reminderSet") }
            override fun onTryMeditationSelected() { calls.add("try") }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // setUpScreen is called directly, without waiting for any transition, before the toggle is
        // tapped.
        fragment.setUpScreen()
        fragment.reminderToggle.performClick() // on in the layout: off
        fragment.reminderToggle.performClick() // on again
        fragment.tryMeditationFrameLayout.performClick()

        // Two toggle taps cancel out, so the reminder must still be reported on; the try call must
        // come before the start call.
        assertEquals(listOf("try", "started 730 true"), calls)
    }
}
