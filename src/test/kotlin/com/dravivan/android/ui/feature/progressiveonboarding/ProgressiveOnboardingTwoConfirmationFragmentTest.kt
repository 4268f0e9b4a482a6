/*
 * Checks the second onboarding confirmation screen. Its two choices reach the host listener in the
 * order tapped, and removing the screen while its choices are still fading in leaves it without a
 * view and without failing.
 */
package com.dravivan.android.ui.feature.progressiveonboarding

import android.support.v4.app.FragmentActivity
import android.os.Looper
import android.view.View
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.enableButterKnifeClicks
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
class ProgressiveOnboardingTwoConfirmationFragmentTest {

    @Test
    fun theTwoChoicesReachTheHost() {
        enableButterKnifeClicks()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext
        val picked = mutableListOf<String>()
        val fragment = ProgressiveOnboardingTwoConfirmationFragment.newInstance()
        // The listener is set before the fragment is added, so both choices can report from the
        // first tap.
        fragment.setOnConfirmationScreenListener(object : ProgressiveOnboardingTwoConfirmationFragment.ConfirmationScreenListener {
            override fun onExploreTheApp() { picked += "explore" }
            override fun onBeginNextSession() { picked += "next" }
        })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The audio preview frame is the begin-next-session choice and reports next.
        fragment.view!!.findViewById<View>(R.id.audio_player_preview_fl).performClick()
        shadowOf(Looper.getMainLooper()).idle() // ButterKnife lets the next click through after a frame
        // The explore text reports explore, so the list shows both choices in tap order.
        fragment.view!!.findViewById<View>(R.id.explore_the_app_tv).performClick()
        assertEquals(listOf("next", "explore"), picked)
    }

    @Test
    fun leavingWhileTheChoicesFadeInEndsQuietly() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext
        val fragment = ProgressiveOnboardingTwoConfirmationFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Removed at once, while the fade-in is still pending.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        // Three seconds lets any posted fade steps fire after removal, and the test passes only if
        // none of them throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // A null view confirms the removal destroyed the view before those steps ran.
        assertEquals(null, fragment.view)
    }
}
