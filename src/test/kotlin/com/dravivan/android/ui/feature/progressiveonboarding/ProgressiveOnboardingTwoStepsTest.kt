/*
 * Runs four second-onboarding steps (meditation education, goal progress report, last week
 * activity and meditation commitment) each through its fade-in and next button, and checks that
 * leaving two of them mid fade-in does no harm. show hosts a fragment in a bare activity, and idle
 * advances the main looper. leaveAtOnce removes the fragment straight after adding it, then idles
 * five seconds so any fade steps still posted get their chance to run.
 */
package com.dravivan.android.ui.feature.progressiveonboarding

import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.text.Spanned
import com.dravivan.android.Globals
import com.dravivan.android.app.HsApplication
import com.spannable.text.style.SpanFormatter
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
class ProgressiveOnboardingTwoStepsTest {

    private fun show(fragment: Fragment) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /**
     * Checks that the screen's pending animation steps tolerate its views being gone.
     */
    private fun leaveAtOnce(fragment: Fragment) {
        show(fragment)
        fragment.fragmentManager!!.beginTransaction().remove(fragment).commitNow()
        idle(5)
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun educationBoldsItsPhraseAndReportsCompletionOnceNextIsTapped() {
        val fragment = ProgressiveOnboardingTwoMeditationEducationFragment.newInstance()
        var completed = 0
        fragment.setOnMeditationEducationScreenListener { completed++ }
        show(fragment)
        idle(5)
        // The message must be a Spanned, or the cast fails.
        val text = fragment.educationMessageOneTextView.text as Spanned
        // Exactly one TypefaceSpan is expected in the message, and single fails on none or more
        // than one.
        val span = text.getSpans(0, text.length, SpanFormatter.TypefaceSpan::class.java).single()
        // The span must cover exactly the phrase ten to thirty days.
        assertEquals("ten to thirty days", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
        fragment.nextFloatingActionButton.performClick()
        idle(1)
        // Completion is reported once, after the five-second fade-in and the next tap.
        assertEquals(1, completed)
    }

    @Test
    fun leavingWhileTheEducationMessagesFadeInEndsQuietly() {
        val fragment = ProgressiveOnboardingTwoMeditationEducationFragment.newInstance()
        leaveAtOnce(fragment)
        // A null reference shows the message view binding was dropped when the view went.
        assertEquals(null, fragment.educationMessageTwoTextView)
    }

    @Test
    fun goalReportShowsTheChosenCardsSummaryThenCompletes() {
        val fragment = ProgressiveOnboardingTwoGoalProgressReportFragment.newInstance()
        var completed = 0
        fragment.setOnGoalProgressReportScreenListener { completed++ }
        show(fragment)
        idle(3)
        // Three seconds lets the cards fade in before the feels the same card is tapped.
        fragment.feelsTheSameGoalProgressCardView.performClick()
        idle(3)
        // Choosing that card sets the summary to the line for an unchanged feeling.
        assertEquals("That's normal. Change takes a little time.", fragment.goalProgressSummaryTextView.text.toString())
        fragment.nextFloatingActionButton.performClick()
        idle(1)
        assertEquals(1, completed)
    }

    @Test
    fun lastWeekShowsItsMessagesThenCompletesOnNext() {
        val fragment = ProgressiveOnboardingTwoLastWeekActivityFragment.newInstance()
        var completed = 0
        fragment.setOnLastWeekActivityScreenListener { completed++ }
        show(fragment)
        idle(5)
        // An alpha of 1 shows the second message finished fading in within five seconds.
        assertEquals(1f, fragment.lastWeekMessageTwoTextView.alpha)
        fragment.nextFloatingActionButton.performClick()
        idle(1)
        assertEquals(1, completed)
    }

    @Test
    fun commitmentChoosingLetsDoItLeadsToTheNextButton() {
        val fragment = ProgressiveOnboardingTwoMeditationCommitmentFragment.newInstance()
        var completed = 0
        fragment.setOnMeditationCommitmentScreenListener { completed++ }
        show(fragment)
        idle(3)
        fragment.letsDoItMeditationCommitmentChoiceCardView.performClick()
        idle(3)
        // Choosing lets do it fades the too busy reason card out to alpha 0.
        assertEquals(0f, fragment.tooBusyMeditationCommitmentReasonCardView.alpha)
        fragment.nextFloatingActionButton.performClick()
        // There is no idle before this check, so the next button reports completion straight away
        // here.
        assertEquals(1, completed)
    }

    @Test
    fun leavingWhileTheCommitmentMessagesFadeInEndsQuietly() {
        val fragment = ProgressiveOnboardingTwoMeditationCommitmentFragment.newInstance()
        leaveAtOnce(fragment)
        // As with the education screen, the choices layout reference is null once the view is
        // gone.
        assertEquals(null, fragment.meditationCommitmentChoicesLinearLayout)
    }
}
