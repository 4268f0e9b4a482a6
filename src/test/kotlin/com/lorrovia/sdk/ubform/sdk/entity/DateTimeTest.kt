/*
 * Checks DateTime's ISO text for positive, negative and zero offsets given in minutes, for
 * date-only values, and for the padding helper it uses.
 */
package com.lorrovia.sdk.ubform.sdk.entity

import org.junit.Assert.assertEquals
import org.junit.Test

class DateTimeTest {
    @Test
    fun isoStringShowsLocalTimeAndOffset() {
        // Zero milliseconds with an offset of 120 minutes prints as 02:00 local time with +02:00.
        // An offset of -330 prints 18:30 on the previous day with -05:30.
        assertEquals("1970-01-01T02:00:00.000+02:00", DateTime(false, 0L, 120).toIsoString())
        assertEquals("1969-12-31T18:30:00.000-05:30", DateTime(false, 0L, -330).toIsoString())
        // 86 401 005 ms is one day, one second and 5 ms after zero. A zero offset is written as Z.
        assertEquals("1970-01-02T00:00:01.005Z", DateTime(false, 86_401_005L, 0).toIsoString())
    }

    @Test
    fun dateOnlyDropsTimeAndOffset() {
        // Date-only output prints just the day, even with a 300-minute offset given.
        assertEquals("1970-01-02", DateTime(true, 86_400_000L, 300).toIsoString())
    }

    @Test
    fun appendPaddedPadsAndKeepsTheSign() {
        val out = StringBuilder()
        DateTime.appendPadded(out, 7, 2)
        DateTime.appendPadded(out, -5, 3)
        DateTime.appendPadded(out, 0, 2)
        // The sign stays in front of the zeros. 7 to width 2 gives 07, -5 to width 3 gives -005,
        // and 0 to width 2 gives 00.
        assertEquals("07-00500", out.toString())
    }
}
