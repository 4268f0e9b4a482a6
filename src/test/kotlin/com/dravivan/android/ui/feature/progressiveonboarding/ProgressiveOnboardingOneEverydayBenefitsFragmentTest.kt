/*
 * Checks that the everyday benefits screen fades in its messages, and that its next button reaches
 * the listener only once however often it is tapped.
 */
package com.dravivan.android.ui.feature.progressiveonboarding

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
class ProgressiveOnboardingOneEverydayBenefitsFragmentTest {

    @Test
    fun afterTheBenefitsTheNextButtonOpensTheMomentsPickerOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var opened = 0
        val fragment = ProgressiveOnboardingOneEverydayBenefitsFragment()
        // The listener is set before the fragment is added, so it is in place for the whole run.
        fragment.listener = ProgressiveOnboardingOneEverydayBenefitsFragment.EverydayBenefitsListener { opened++ }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.startEntranceAnimation()
        // Five seconds of looper time lets every message finish fading in, and the third message's
        // alpha of 1 confirms it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        fragment.nextFloatingActionButton.performClick()
        // The second tap is expected to be ignored, leaving opened at 1.
        fragment.nextFloatingActionButton.performClick()

        assertEquals(1f, fragment.benefitsMessageThreeTextView.alpha)
        assertEquals(1, opened)
    }
}
