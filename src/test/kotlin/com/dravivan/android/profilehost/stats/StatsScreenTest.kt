/*
 * Drives the real stats tab inside a running host activity whose API calls are answered with
 * canned responses, then reads back every text the stats content shows. SignedInProgram starts
 * before each test and ends after it. The test signs in and holds the stats response before the
 * fragment is added, so the fragment's load finds the response waiting.
 */
package com.dravivan.android.profilehost.stats

import android.content.Intent
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedActivity
import com.dravivan.android.profilehost.journey.models.EncouragementTimelineModel
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The profile's stats tab on a Hilt host shows the member's served stats. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class StatsScreenTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    @Test
    fun theTabShowsTheServedStats() {
        SignedInProgram.signIn()
        // Only minutes and sessions are served, so no run-streak stat reaches the screen.
        SignedInProgram.api.hold("/content/user-stats", """[{"currentValue":120,"label":"TOTAL_MINUTES","validUntil":null},""" +
            """{"currentValue":8,"label":"TOTAL_SESSIONS","validUntil":null}]""")
        val app = RuntimeEnvironment.getApplication()
        // The host activity is started with an encouragement model as its extra; the test uses it
        // only to hold the fragment.
        val model = EncouragementTimelineModel("e1", "Keep going", "Ten days in", "May 1", Date(0), null, null, null, true, "h1")
        val host = Robolectric.buildActivity(
            EncouragementExpandedActivity::class.java,
            Intent(app, EncouragementExpandedActivity::class.java).putExtra("encouragementTimelineModel", model)
        ).setup().get()
        val screen = StatsFragment.newInstance()
        // commitNow attaches the fragment at once, so its view binding is ready for the wait
        // below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // Waits until the state layout displays its nestedScrollView child, with the lambda giving
        // null until then. The texts are read only after that; 120 minutes appear as 120 / 60 =
        // 2.0.
        idleUntil { screen.viewBinding.stateLayout.run { getChildAt(displayedChild).id }.takeIf { it == R.id.nestedScrollView } }
        // 120 minutes show in hours; no run streak, so the quote shows.
        assertEquals(
            listOf("Total time", "2.0", "hours", "Sessions completed", "8", "Average length", "0 mins",
                app.getString(R.string.quote_motivation_runstreak_empty), "Meditation"),
            SignedInProgram.texts(screen.viewBinding.statsContent.root)
        )
    }
}
