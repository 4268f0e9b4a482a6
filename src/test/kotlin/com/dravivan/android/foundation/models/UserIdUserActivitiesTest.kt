/*
 * Checks that UserIdUserActivities.addUserActivity creates the list on first use and stamps the
 * activity with the client time in the API format.
 */
package com.dravivan.android.foundation.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date
import java.util.TimeZone

class UserIdUserActivitiesTest {

    @Test
    fun addUserActivityStampsTheTimeInTheApiFormat() {
        val defaultZone = TimeZone.getDefault()
        // The default zone is set to UTC so the formatted time is fixed, and it is restored in
        // finally so later tests keep their own zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val activities = UserIdUserActivities("user-1")
            assertNull(activities.getUserActivities())

            activities.addUserActivity(7, Date(1_500_000_000_123), 3, "group-2")

            val added = activities.getUserActivities().single()
            // The expected text is the epoch value formatted in UTC, keeping its milliseconds and
            // a numeric +0000 offset.
            assertEquals("2017-07-14T02:40:00.123+0000", added.clientUpdatedAt)
            assertEquals(7, added.activityId)
            assertFalse(added.isGroupMeditation())
        } finally {
            TimeZone.setDefault(defaultZone)
        }
    }
}
