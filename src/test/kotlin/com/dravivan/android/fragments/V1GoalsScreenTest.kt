/*
 * Seeds a Room-backed DatabaseHelper with a highest run streak of 12, attaches GoalsFragment to a
 * bare support activity, and checks which drawable resources its image views were created from.
 * The insert runs on a separate single-thread executor and get() blocks until it is done, so the
 * row exists before the fragment is added.
 */
package com.dravivan.android.fragments

import android.support.v4.app.FragmentActivity
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.foundation.ConnectionInterface
import com.dravivan.android.foundation.database.DatabaseHelper
import com.dravivan.android.foundation.models.room.UserStats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The v1 goals screen: the stored highest run streak picks the mind-man and lights the badges up to its level. */
@RunWith(RobolectricTestRunner::class)
class V1GoalsScreenTest {

    @Test
    fun aHighestStreakOfTwelveShowsTheTenDayLevel() {
        val helper = DatabaseHelper().apply { init(ApplicationProvider.getApplicationContext()) }
        // The instance is not kept; it is built only for its constructor, with the seeded helper
        // passed as the sixth argument.
        ConnectionInterface(null, null, null, null, null, helper, null, null, null)
        Executors.newSingleThreadExecutor().submit {
            // currentValue is stored as a string; 12 lies between the 10 and 15 levels that the
            // assertions check.
            helper.roomDb.userStatsDao().insert(UserStats().apply { id = "h"; label = "HIGHEST_RUN_STREAK"; currentValue = "12" })
        }.get()

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        val fragment = GoalsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Local helper that reads a view's drawable; a null result means no drawable was set.
        fun image(id: Int) = fragment.view!!.findViewById<ImageView>(id).drawable
        assertEquals(R.drawable.mindman10, shadowOf(image(R.id.img_mindman)).createdFromResId)
        assertEquals(R.drawable.runstreak_badge_10_on, shadowOf(image(R.id.img_badge_10)).createdFromResId)
        // For a streak of 12, the 15-day badge gets no drawable at all.
        assertNull(image(R.id.img_badge_15))
        // Closes the Room database that init opened.
        helper.roomDb.close()
    }
}
