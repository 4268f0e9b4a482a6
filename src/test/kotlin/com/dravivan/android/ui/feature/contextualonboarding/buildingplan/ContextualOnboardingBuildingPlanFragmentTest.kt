/*
 * Checks that the building-plan screen tells its listener exactly once, after onLayoutReady, and
 * ends with its coordinator layout faded out.
 */
package com.dravivan.android.ui.feature.contextualonboarding.buildingplan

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
class ContextualOnboardingBuildingPlanFragmentTest {

    @Test
    fun theHostHearsOnceThePlanIsBuiltAfterTheLayoutIsReady() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext // the message's font
        var finished = 0
        val fragment = ContextualOnboardingBuildingPlanFragment()
        // This counts listener calls so a repeated call would be caught.
        fragment.listener = ContextualOnboardingBuildingPlanFragment.BuildingPlanListener { finished++ }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Called directly, since the test does no real layout pass.
        fragment.onLayoutReady()
        // Ten seconds on the main looper are enough for the whole sequence to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        assertEquals(1, finished)
        // The coordinator layout ends fully transparent.
        assertEquals(0f, fragment.coordinatorLayout.alpha)
    }
}
