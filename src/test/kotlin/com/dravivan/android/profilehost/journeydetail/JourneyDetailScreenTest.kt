/*
 * Runs end to end under Robolectric with the stub API. Two history entries are held for the
 * history path, and ProfileHost2Activity is started. The test finds the show-all button by walking
 * the window's view tree, clicks it, waits until the nav controller reaches journeyDetailFragment,
 * and then reads the laid-out texts. Each wait goes through idleUntil, which repeats until its
 * lambda returns non-null.
 */
package com.dravivan.android.profilehost.journeydetail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.core.common.widget.button.NewHeadspaceSecondaryButton
import com.dravivan.android.profilehost2.ProfileHost2Activity
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.laidOutTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The profile's activity history, with two entries served: its button opens the whole history,
 * grouped by year and day. The screen is tall enough for the profile to lay out its history section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class, qualifiers = "w400dp-h3000dp")
class JourneyDetailScreenTest {

    @Before
    fun startUp() {
        SignedInProgram.start()
        SignedInProgram.signIn()
        // The loading spinners run for ever.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun endProcess() = SignedInProgram.end()

    /**
     * Lists the view and all its descendants depth first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun theHistoryButtonOpensTheWholeHistory() {
        // Both entries are in 2024 but on different days, so one year header and two day headers
        // are expected.
        SignedInProgram.api.hold(
            "/module-featuredrecent/v1/history",
            """[{"title":"Breathe","contentId":1,"contentTypeDisplayValue":"Meditation","imageMediaId":42,"subtext":"5 min","year":"2024","day":"May 2"},""" +
                """{"title":"Unwind","contentId":2,"contentTypeDisplayValue":"Sleepcast","imageMediaId":7,"subtext":"45 min","year":"2024","day":"May 1"}]"""
        )
        val host = Robolectric.buildActivity(ProfileHost2Activity::class.java, Intent(RuntimeEnvironment.getApplication(), ProfileHost2Activity::class.java)).setup().get()
        // Takes the first secondary button found in the window, waiting until the profile has laid
        // one out.
        val showAll = idleUntil { views(host.window.decorView).filterIsInstance<NewHeadspaceSecondaryButton>().firstOrNull() }
        // The text check confirms that the button found is the show-all button.
        assertEquals(host.getString(R.string.activity_history_show_all), showAll.text)
        showAll.performClick()

        // The profile's navigation graph is hosted by the NavHostFragment in profileGraphFragment.
        val navController = (host.supportFragmentManager.findFragmentById(R.id.profileGraphFragment) as NavHostFragment).navController
        idleUntil { navController.currentDestination?.takeIf { it.id == R.id.journeyDetailFragment } }
        // Waits until the last entry's title, "Unwind", has been laid out.
        val shown = idleUntil { laidOutTexts(host).takeIf { "Unwind" in it } }
        // Per day, the day header is followed by each entry's title and subtext. The screen title
        // comes after the entries in the order laidOutTexts returns.
        assertEquals(listOf("2024", "May 2", "Breathe", "5 min", "May 1", "Unwind", "45 min", "My activity history"), shown)
    }
}
