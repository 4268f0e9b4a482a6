/*
 * Checks how D2CSessionsRemainingRepository combines the mobile session entries with the
 * listener's used count to get the coaching sessions remaining. repository() connects both APIs to
 * objects that return fixed data, and the listener API records every start date it is asked for.
 * session() builds an entry of the given service and count that lasts one year from start.
 */
package com.dravivan.android.feature.settings.account

import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.api.D2CListenerSessionsApi
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.api.D2CMobileSessionsApi
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.data.D2CSessionsRemainingRepository
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.datasource.D2CSessionsRemainingRemoteDataSource
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.models.D2CListenerSessionsNetwork
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.models.D2CMobileSessionsNetwork
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.models.SessionsRemaining
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.mockito.Mockito.mock

class D2CSessionsRemainingRepositoryTest {
    private val start = DateTime(2024, 1, 1, 0, 0)
    /**
     * Each start date passed to getListenerSessions, in call order.
     */
    private val asked = mutableListOf<DateTime>()

    private fun repository(used: Int?, sessions: List<D2CMobileSessionsNetwork>) = D2CSessionsRemainingRepository(
        D2CSessionsRemainingRemoteDataSource(
            object : D2CListenerSessionsApi {
                override suspend fun getListenerSessions(startDate: DateTime, endDate: DateTime) =
                    D2CListenerSessionsNetwork(used).also { asked += startDate }
            },
            object : D2CMobileSessionsApi {
                override suspend fun getMobileSessions() = sessions
            }
        ),
        mock(Logger::class.java)
    )

    private fun session(service: String, count: Int) = D2CMobileSessionsNetwork(count, start, start.plusYears(1), service)

    @Test
    fun remainingCoachingSessionsAreTheCoachingTotalLessThoseUsedSinceItsStart() = runBlocking {
        val sessions = listOf(session("THERAPY", 10), session("COACHING", 6))
        // Only the COACHING entry counts. Remaining is its total of 6 minus 8 used, which gives -2
        // with no floor at zero, and total stays 6.
        assertEquals(SessionsRemaining(remaining = -2, total = 6), repository(8, sessions).getCoachingSessionsRemaining())
        // The used count was requested exactly once, starting at the coaching entry's start.
        assertEquals(listOf(start), asked)
    }

    @Test
    fun noCoachingEntryAnIncompleteEntryOrAnUnknownUsedCountGiveNull() = runBlocking {
        // Each case yields null instead of a partial result: no coaching entry, an entry with a
        // null count for another service next to a valid coaching one, or a null used count.
        assertNull(repository(1, listOf(session("THERAPY", 10))).getCoachingSessionsRemaining())
        assertNull(repository(1, listOf(session("COACHING", 6), D2CMobileSessionsNetwork(null, start, start, "X")))
            .getCoachingSessionsRemaining())
        assertNull(repository(null, listOf(session("COACHING", 6))).getCoachingSessionsRemaining())
    }
}
