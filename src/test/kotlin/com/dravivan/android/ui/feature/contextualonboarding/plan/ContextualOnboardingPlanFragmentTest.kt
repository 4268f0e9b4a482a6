/*
 * Checks that the plan screen's animation ends with its buttons fully visible, and that the
 * listener hears "shown" before the two taps, in tap order.
 */
package com.dravivan.android.ui.feature.contextualonboarding.plan

import android.os.Looper
import android.support.v4.app.FragmentActivity
import com.dravivan.android.Globals
import com.dravivan.android.app.HsApplication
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
class ContextualOnboardingPlanFragmentTest {

    @Test
    fun thePlanUnfoldsAndItsButtonsReachTheHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext // the messages' font
        val heard = mutableListOf<String>()
        val fragment = ContextualOnboardingPlanFragment()
        // The listener is set before the add so it also hears the call made while the plan is
        // shown.
        fragment.mListener = object : ContextualOnboardingPlanFragment.PlanActions {
            override fun onMeditateLater() { heard += "later" }
            override fun onTryMeditation() { heard += "try" }
            override fun onPlanShown() { heard += "shown" }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Starts the first message's animation directly. Idling five seconds then lets the whole
        // sequence finish.
        fragment.animatePlanMessageOne()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1f, fragment.buttonsFrameLayout.alpha)

        fragment.tryMeditationFrameLayout.performClick()
        fragment.skipMeditationFrameLayout.performClick()
        // "shown" comes from the animation, then "try" and "later" follow in the order of the
        // taps.
        assertEquals(listOf("shown", "try", "later"), heard)
    }
}
