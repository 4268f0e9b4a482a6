/*
 * Tests three things in ConnectionInterface: local stat updates after a completion, reading a user
 * id from an access token, and picking a variation by duration. The database helper is a deep-stub
 * mock, so its DAO chain returns mocks that can themselves be stubbed. Each streak case stubs the
 * offline activities, completed activities and user stats, then calls updateStatsLocally(5, 120,
 * now). It then verifies which helper writes happened.
 */
package com.dravivan.android.foundation

import android.util.Base64
import com.dravivan.android.foundation.database.DatabaseHelper
import com.dravivan.android.foundation.models.room.ActivityVariation
import com.dravivan.android.foundation.models.room.OfflineUserActivity
import com.dravivan.android.foundation.models.room.UserActivity
import com.dravivan.android.foundation.models.room.UserStats
import io.reactivex.Maybe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.anyInt
import org.mockito.ArgumentMatchers.anyString
import org.mockito.ArgumentMatchers.eq
import org.mockito.Mockito.RETURNS_DEEP_STUBS
import org.mockito.Mockito.doReturn
import org.mockito.Mockito.mock
import org.mockito.Mockito.never
import org.mockito.Mockito.verify
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConnectionInterfaceTest {

    private val helper = mock(DatabaseHelper::class.java, RETURNS_DEEP_STUBS)
    /**
     * Only the helper is given and the other eight dependencies are null, so these paths must not
     * touch them.
     */
    private val connection = ConnectionInterface(null, null, null, null, null, helper, null, null, null)
    private val hour = TimeUnit.HOURS.toMillis(1)
    private val twoDays = TimeUnit.DAYS.toMillis(2)
    /**
     * Fixed once per test instance, so expected dates can be built from it exactly.
     */
    private val now = Date()

    private fun completeWithRunStreak(validUntil: Date?, lastCompletion: Date? = null) {
        // An empty list when no last completion is given; otherwise one offline activity dated
        // then.
        val offline = listOfNotNull(lastCompletion?.let { OfflineUserActivity().apply { date = it } })
        val offlineDao = helper.roomDb.offlineUserActivityDao()
        doReturn(Maybe.just(offline)).`when`(offlineDao).findAll()
        doReturn(emptyList<UserActivity>()).`when`(helper).completedSortedUserActivities
        val runStreak = UserStats().apply { id = "streak"; label = "RUN_STREAK"; this.validUntil = validUntil }
        val minutes = UserStats().apply { id = "minutes"; label = "TOTAL_MINUTES" }
        // Two stats: the run streak carrying the window end under test, and a minutes stat with
        // none.
        doReturn(listOf(runStreak, minutes)).`when`(helper).userStatsSafe
        connection.updateStatsLocally(5, 120, now)
    }

    @Test
    fun `a completion inside the run streak's window grows it and moves the window on two days`() {
        completeWithRunStreak(validUntil = Date(now.time + hour))
        // Inside the window, the new end is the old end plus two days: now + 1h + 48h, not now +
        // 48h.
        verify(helper).updateStatsLocally("streak", 5, Date(now.time + hour + twoDays))
        // The minutes stat gets 120 with no date.
        verify(helper).updateStatsLocally("minutes", 120, null)
    }

    @Test
    fun `a run streak without a window counts it from the completion`() {
        completeWithRunStreak(validUntil = null)
        // With no end set, the window runs two days from the completion time.
        verify(helper).updateStatsLocally("streak", 5, Date(now.time + twoDays))
    }

    @Test
    fun `a completion after the window restarts the run streak`() {
        completeWithRunStreak(validUntil = Date(now.time - hour))
        // An end one hour in the past restarts the streak, with a new end two days from now.
        verify(helper).resetRunStreakLocally("streak", Date(now.time + twoDays))
    }

    @Test
    fun `the run streak stays until eight hours have passed since the last completion`() {
        // A last completion seven hours ago is still inside the eight-hour gap, so the streak is
        // neither extended nor reset.
        completeWithRunStreak(validUntil = Date(now.time + hour), lastCompletion = Date(now.time - 7 * hour))
        verify(helper, never()).updateStatsLocally(eq("streak"), anyInt(), any())
        verify(helper, never()).resetRunStreakLocally(anyString(), any())
    }

    @Test
    fun `the user id is read from the token's own claim`() {
        // Builds an unsigned three-part token from a header and a payload, each base64url-encoded
        // without padding or wrapping, then adds a placeholder signature.
        fun token(payload: String) = listOf("{\"alg\":\"none\"}", payload).joinToString(".") {
            Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        } + ".sig"
        assertEquals("user-7", connection.getUserIdFromAccessToken(token("{\"https://api.prod.calretix.com/hsId\":\"user-7\"}")))
        // A standard sub claim alone isn't read, so without the namespaced claim the id is null.
        assertNull(connection.getUserIdFromAccessToken(token("{\"sub\":\"user-7\"}")))
    }

    @Test
    fun `the variation of exactly the asked duration is chosen`() {
        val short = ActivityVariation().apply { duration = 3 }
        val long = ActivityVariation().apply { duration = 10 }
        assertSame(long, connection.findActivityVariationByDuration(listOf(short, long), 10))
        // No closest match is taken: 5 matches neither 3 nor 10.
        assertNull(connection.findActivityVariationByDuration(listOf(short, long), 5))
    }
}
