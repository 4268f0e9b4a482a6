/*
 * Checks that the frequency recommendation screen, given a moment card whose frequency is NONE,
 * shows the reassuring message and continues exactly once from its next button.
 */
package com.dravivan.android.ui.feature.progressiveonboarding

import android.os.Bundle
import android.os.Looper
import android.support.v4.app.FragmentActivity
import com.dravivan.android.R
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
class ProgressiveOnboardingOneFrequencyRecommendationFragmentTest {

    @Test
    fun noMomentGetsTheReassuringMessageAndTheNextButtonContinues() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var continued = 0
        val fragment = ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment()
        // The card goes in under the MOMENT_CARD argument key before the fragment is added, so it
        // is present when the screen is created.
        fragment.arguments = Bundle().apply { putParcelable("MOMENT_CARD", MomentCard(MomentCard.Frequency.NONE)) }
        fragment.listener = ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment.OnContinueListener { continued++ }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The test calls showContent itself, then lets five seconds pass so the reveal has run
        // before the button is tapped.
        fragment.showContent()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        fragment.nextFloatingActionButton.performClick()
        // A second tap must not continue again, so continued stays at 1.
        fragment.nextFloatingActionButton.performClick()

        assertEquals(1, continued)
        // The NONE frequency selects the thats_alright_just_enjoy_meditating string for the first
        // message.
        assertEquals(fragment.getString(R.string.thats_alright_just_enjoy_meditating),
            fragment.frequencyRecommendationMessageOneTextView.text.toString())
    }
}
