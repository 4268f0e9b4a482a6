/*
 * Checks TimeUtils arithmetic on times written as hours times 100 plus minutes, and its
 * formatting.
 */
package com.dravivan.android.common.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeUtilsTest {
    private val timeUtils = TimeUtils()

    @Test
    fun absoluteTimeIsHoursTimesHundredPlusMinutesAndRollsOver() {
        assertEquals(1430, timeUtils.convertToAbsoluteTime(14, 30))
        // 75 minutes carries one hour: 9:75 is 10:15, so the result is 1015, not 975.
        assertEquals(1015, timeUtils.convertToAbsoluteTime(9, 75))
    }

    @Test
    fun timeDifferenceWrapsPastMidnight() {
        // From 00:30 to 01:00 gives 2330, so the difference runs the long way round the clock
        // through midnight.
        assertEquals(2330, timeUtils.getTimeDifference(0, 30, 1, 0))
    }

    @Test
    fun onlyTheTwoKnownFormatsAreFormatted() {
        assertEquals("07:05", timeUtils.timeToString(7, 5, "%02d:%02d"))
        // A pattern outside the two known formats gives an empty string.
        assertEquals("", timeUtils.timeToString(7, 5, "%d"))
    }
}
