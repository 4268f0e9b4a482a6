/*
 * Checks the first onboarding intro screen. It greets the user by a capitalised stored first name,
 * and a tapped mood card is handed to the listener as a mood key by the next button. openScreen
 * hosts the fragment in a bare activity with the listener set before it is added, so each test
 * only needs its taps and waits.
 */
package com.dravivan.android.ui.feature.progressiveonboarding

import android.os.Looper
import android.support.v4.app.FragmentActivity
import app.common.data.local.prefs.UserPreferences
import com.dravivan.android.enableButterKnifeClicks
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
class ProgressiveOnboardingOneIntroFragmentTest {

    private val moods = mutableListOf<String>()

    /** The screen in a plain activity, handing the picked mood into [moods]. */
    private fun openScreen(): ProgressiveOnboardingOneIntroFragment {
        enableButterKnifeClicks()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext
        val fragment = ProgressiveOnboardingOneIntroFragment()
        fragment.listener = ProgressiveOnboardingOneIntroFragment.OnNameListener { moods.add(it) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun greetsTheUserAndHandsThePickedMoodOnFromTheNextButton() {
        // Written straight into the shared preferences before the screen opens. The greeting is
        // expected to capitalise the lowercase name.
        UserPreferences.getSharedPreferences().edit().putString("first_name", "alex").commit()
        val fragment = openScreen()
        assertEquals(fragment.getString(R.string.progressive_onboarding_one_greeting_message, "Alex"),
            fragment.titleTextView.text.toString())

        fragment.prettyGoodMoodCardView.performClick()
        // Lets the main looper run the tasks posted by the card tap before next is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        fragment.nextFloatingActionButton.performClick()
        // The second tap must not report the mood again, so moods holds one entry.
        fragment.nextFloatingActionButton.performClick()

        // The tapped card's stroke frame stays checked after the hand-off.
        assertTrue(fragment.prettyGoodMoodCardView.strokeFrameLayout.isChecked)
        // The pretty good card is reported as the key good.
        assertEquals(listOf("good"), moods)
    }

    @Test
    fun aMoodPickedAfterTheViewIsRebuiltIsHandedOnFromTheNextButton() {
        val fragment = openScreen()
        val manager = fragment.fragmentManager!!
        // Detaching and reattaching destroys and rebuilds the fragment's view while keeping the
        // same instance and its listener.
        manager.beginTransaction().detach(fragment).commitNow()
        manager.beginTransaction().attach(fragment).commitNow()

        // The card comes from the rebuilt view, so this checks that click handling was bound
        // again.
        fragment.roughDayMoodCardView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        fragment.nextFloatingActionButton.performClick()

        // The rough day card is reported as rough_day.
        assertEquals(listOf("rough_day"), moods)
    }
}
