/*
 * Seeds a run streak of 30 into a Room-backed DatabaseHelper and hosts
 * ProfileProgressFragmentRunstreak in an activity that implements its Listener. It then checks the
 * streak number, the "days" label, the clouds drawable and the goals button. The insert is awaited
 * on another thread before the activity is built, so the row is in place when the fragment's view
 * is created during commitNow.
 */
package com.dravivan.android.fragments

import android.support.v4.app.FragmentActivity
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.foundation.ConnectionInterface
import com.dravivan.android.foundation.database.DatabaseHelper
import com.dravivan.android.foundation.models.room.UserStats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The v1 profile run streak panel: shows the stored streak with its level's clouds and opens the goals on tap. */
@RunWith(RobolectricTestRunner::class)
class V1RunstreakPanelTest {

    /**
     * Only records that the goals callback fired, which the final assertion reads.
     */
    class Host : FragmentActivity(), ProfileProgressFragmentRunstreak.Listener {
        var goalsOpened = false
        override fun onViewGoalsClicked() { goalsOpened = true }
    }

    @Test
    fun aThirtyDayStreakShowsItsCloudsAndTheButtonOpensTheGoals() {
        val helper = DatabaseHelper().apply { init(ApplicationProvider.getApplicationContext()) }
        // The instance is not kept; it is built only for its constructor, with the helper that
        // holds the seeded row passed sixth.
        ConnectionInterface(null, null, null, null, null, helper, null, null, null)
        Executors.newSingleThreadExecutor().submit {
            // The RUN_STREAK label differs from the HIGHEST_RUN_STREAK row that the goals screen
            // test seeds; the value 30 is stored as a string.
            helper.roomDb.userStatsDao().insert(UserStats().apply { id = "r"; label = "RUN_STREAK"; currentValue = "30" })
        }.get()

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // These globals are set before the fragment is added, because its view is created inside
        // commitNow.
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        val fragment = ProfileProgressFragmentRunstreak()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val view = fragment.view!!
        assertEquals("30", view.findViewById<TextView>(R.id.text_runstreak).text.toString())
        assertEquals("days", view.findViewById<TextView>(R.id.text_runstreak_days).text.toString())
        // createdFromResId tells which resource the drawable was loaded from; for a streak of 30
        // it must be runstreak_clouds30.
        assertEquals(R.drawable.runstreak_clouds30,
            shadowOf(view.findViewById<ImageView>(R.id.img_runstreak_clouds).drawable).createdFromResId)
        view.findViewById<android.view.View>(R.id.btn_view_goals).performClick()
        assertTrue(host.goalsOpened)
        // Closes the Room database that init opened.
        helper.roomDb.close()
    }
}
