/*
 * Checks PostMeditationHelper.canSignUp against meditations built around a current time of 1,000
 * ms. Only an unregistered meditation that starts later qualifies.
 */
package com.dravivan.android.groupmeditation

import com.dravivan.android.groupmeditation.data.domain.ScheduledBasecampMeditation
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PostMeditationHelperTest {
    private val helper = PostMeditationHelper()
    /**
     * Builds a meditation that ends 600,000 ms after startTime; every other field is fixed.
     */
    private fun meditation(startTime: Long, isRegistered: Boolean = false) =
        ScheduledBasecampMeditation("e1", startTime, startTime + 600_000, "c1", "Calm", "", "a1", "Ann", "i1", 5_000L, 3, isRegistered)

    @Test
    fun onlyAnUpcomingMeditationTheUserHasNotJoinedCanBeSignedUpFor() {
        assertTrue(helper.canSignUp(meditation(startTime = 2_000), nowMillis = 1_000))
        assertFalse(helper.canSignUp(meditation(startTime = 2_000, isRegistered = true), nowMillis = 1_000))
        // Starting at 500 ms, before now at 1,000 ms, the meditation has already begun, so sign-up
        // is refused even though the user is not registered.
        assertFalse(helper.canSignUp(meditation(startTime = 500), nowMillis = 1_000))
        assertFalse(helper.canSignUp(null, nowMillis = 1_000))
    }
}
