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

    @Test
    fun greetsTheUserAndHandsThePickedMoodOnFromTheNextButton() {
        enableButterKnifeClicks()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext
        UserPreferences.getSharedPreferences().edit().putString("first_name", "alex").commit()
        val moods = mutableListOf<String>()
        val fragment = ProgressiveOnboardingOneIntroFragment()
        fragment.listener = ProgressiveOnboardingOneIntroFragment.OnNameListener { moods.add(it) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(fragment.getString(R.string.progressive_onboarding_one_greeting_message, "Alex"),
            fragment.titleTextView.text.toString())

        fragment.prettyGoodMoodCardView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        fragment.nextFloatingActionButton.performClick()
        fragment.nextFloatingActionButton.performClick()

        assertTrue(fragment.prettyGoodMoodCardView.strokeFrameLayout.isChecked)
        assertEquals(listOf("good"), moods)
    }

    @Test
    fun aMoodPickedAfterTheViewIsRebuiltIsHandedOnFromTheNextButton() {
        enableButterKnifeClicks()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext
        val moods = mutableListOf<String>()
        val fragment = ProgressiveOnboardingOneIntroFragment()
        fragment.listener = ProgressiveOnboardingOneIntroFragment.OnNameListener { moods.add(it) }
        val manager = activity.supportFragmentManager
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        manager.beginTransaction().detach(fragment).commitNow()
        manager.beginTransaction().attach(fragment).commitNow()

        fragment.roughDayMoodCardView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        fragment.nextFloatingActionButton.performClick()

        assertEquals(listOf("rough_day"), moods)
    }
}
