/*
 * Drives the reason-picking onboarding screen inside a bare support-library activity under
 * Robolectric and checks what it shows and what it hands back. Each test gets a fresh host from
 * openScreen. openScreen wires the fragment's listener into the shared picked list before the
 * fragment is added, so every pick made after the commit is recorded there. Animations advance by
 * idling the paused main looper for a fixed span instead of waiting on real time.
 */
package com.dravivan.android.ui.feature.contextualonboarding.reason

import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.ViewGroup
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class ContextualOnboardingReasonFragmentTest {

    /**
     * Reasons the fragment reports through its listener, in order. JUnit makes a new test instance
     * per method, so picks never carry over between tests.
     */
    private val picked = mutableListOf<Int>()

    /** The screen in a plain activity, reporting the picked reason into [picked]. */
    private fun openScreen(): ContextualOnboardingReasonFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so the fragment's views inflate against a
        // Material Components theme.
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        Globals.iApplicationContext = activity.applicationContext // the cards' and messages' fonts
        val fragment = ContextualOnboardingReasonFragment()
        // The listener is attached before commitNow, so a click made any time after creation has
        // somewhere to report.
        fragment.listener = ContextualOnboardingReasonFragment.OnReasonSelectedListener { picked += it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun aPickedReasonShowsItsMessageAndTheNextButtonHandsItToTheHost() {
        val fragment = openScreen()
        val looper = shadowOf(Looper.getMainLooper())

        fragment.onEnterAnimation()
        // Three seconds on the paused looper is treated as long enough for the entry animation to
        // end, after which the card list must be fully opaque.
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(1f, fragment.reasonChoicesLinearLayout.alpha)

        fragment.sleepCard.performClick()
        looper.idleFor(Duration.ofSeconds(3))
        assertTrue(fragment.reasonMessageTwoTextView.text.toString().contains("sleep sounds"))
        assertEquals(1f, fragment.nextFloatingActionButton.alpha)

        fragment.nextFloatingActionButton.performClick()
        looper.idleFor(Duration.ofSeconds(3))
        // The sleep card reports 1, and the next button must pass that single value to the host
        // exactly once.
        assertEquals(listOf(1), picked)
    }

    @Test
    fun theCardsAreShownAgainWhenTheScreenComesBackFromTheBackStack() {
        val fragment = openScreen()
        val fragments = fragment.fragmentManager!!
        // Replacing with an empty fragment and adding to the back stack tears down the screen's
        // view but keeps the fragment instance, so popping rebuilds views on the same object.
        fragments.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        fragments.executePendingTransactions()

        fragments.popBackStackImmediate()

        val cards = fragment.reasonChoicesLinearLayout
        // The rebuilt list must hold seven cards, and the first card's top margin must be back to
        // zero.
        assertEquals(7, cards.childCount)
        assertEquals(0, (cards.getChildAt(0).layoutParams as ViewGroup.MarginLayoutParams).topMargin)
    }
}
