/*
 * Exercises ConnectionInterface against a real Room database that DatabaseHelper creates under
 * Robolectric. Both tests run their database work on a single-thread executor and wait on get().
 * Room by default rejects queries on the main thread, and here that is the test thread. Each test
 * closes the database when it ends.
 */
package com.dravivan.android.foundation.database

import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.foundation.ConnectionInterface
import com.dravivan.android.foundation.models.room.OfflineUserActivity
import com.dravivan.android.foundation.models.room.UserStats
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RoomStatsTest {

    @Test
    fun `a completion after the run streak's window is stored as a streak of one`() {
        val helper = DatabaseHelper().apply { init(ApplicationProvider.getApplicationContext()) }
        // Only the sixth constructor argument, the helper, is set; the tests rely on these calls
        // never touching the null arguments.
        val connection = ConnectionInterface(null, null, null, null, null, helper, null, null, null)
        val completedAt = Date()
        val stats = Executors.newSingleThreadExecutor().submit<List<UserStats>> {
            helper.roomDb.userStatsDao().insert(UserStats().apply {
                // The stored streak of 4 expired one second before the completion time, which is
                // the case under test.
                id = "streak"; label = "RUN_STREAK"; currentValue = "4"; validUntil = Date(completedAt.time - 1000)
            })
            connection.updateStatsLocally(5, 120, completedAt).blockingFirst()
        }.get()

        val streak = stats.single()
        assertEquals("1", streak.currentValue)
        assertEquals("4", streak.previousValue)
        // The streak restarts at 1 and is valid for two days from the completion time, and the old
        // value 4 moves to previousValue.
        assertEquals(Date(completedAt.time + TimeUnit.DAYS.toMillis(2)), streak.validUntil)
        helper.roomDb.close()
    }

    @Test
    fun `an activity completed offline is found again under its group`() {
        val helper = DatabaseHelper().apply { init(ApplicationProvider.getApplicationContext()) }
        val connection = ConnectionInterface(null, null, null, null, null, helper, null, null, null)
        val stored = Executors.newSingleThreadExecutor().submit<List<OfflineUserActivity>> {
            connection.addOfflineUserActivity("u-1", Date(), "activity-1", "variation-1", 60, "group-1")
            connection.fetchOfflineActivitiesForActivityGroup("group-1")
        }.get()

        assertEquals(listOf("activity-1"), stored.map { it.activityId })
        helper.roomDb.close()
    }
}
