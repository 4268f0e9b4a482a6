/*
 * Checks that the completed-session screen fades in its second message and its bottom area, and
 * that the explore tap reaches the listener once.
 */
package com.dravivan.android.ui.feature.contextualonboarding.completedsession

import android.os.Looper
import android.support.v4.app.FragmentActivity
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
class ContextualOnboardingCompletedSessionFragmentTest {

    @Test
    fun theMessagesFadeInAndTheExploreTapReachesTheHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var continued = 0
        val fragment = ContextualOnboardingCompletedSessionFragment()
        fragment.listener = ContextualOnboardingCompletedSessionFragment.CompletedSessionListener { continued++ }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Five seconds on the main looper let the fade-ins reach full opacity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1f, fragment.completedSessionMessageTwoTextView.alpha)
        assertEquals(1f, fragment.bottomFrameLayout.alpha)

        // The tap on explore must call the listener exactly once.
        fragment.exploreAppFrameLayout.performClick()
        assertEquals(1, continued)
    }
}
