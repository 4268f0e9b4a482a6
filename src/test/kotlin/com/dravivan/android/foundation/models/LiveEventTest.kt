/*
 * Checks how LiveEvent formats the time left before its start as padded minute and second strings.
 */
package com.dravivan.android.foundation.models

import org.junit.Assert.assertEquals
import org.junit.Test

class LiveEventTest {

    private fun event(startTime: Long, serverTime: Long) = LiveEvent().apply {
        this.startTime = startTime
        this.serverTime = serverTime
    }

    @Test
    fun countdownPadsSecondsAndDoesNotWrapMinutesIntoHours() {
        // 3,730,000 ms is 3,730 s, more than an hour, yet the minutes come out as 62, and the
        // seconds are padded to two digits.
        val countdown = event(startTime = 3_730_000, serverTime = 0).countdownToStartMinutesSeconds(5)

        assertEquals("62" to "05", countdown.first to countdown.second)
    }

    @Test
    fun countdownStopsAtZeroOnceTheEventHasStarted() {
        // The server time is already past the start, so both parts are 00.
        val countdown = event(startTime = 10_000, serverTime = 20_000).countdownToStartMinutesSeconds(0)

        assertEquals("00" to "00", countdown.first to countdown.second)
    }
}
