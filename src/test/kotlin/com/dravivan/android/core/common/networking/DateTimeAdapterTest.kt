/*
 * Checks that DateTimeAdapter parses an ISO time with an offset into the same instant in the
 * default zone, and serialises it back as ISO text with a Z suffix.
 */
package com.dravivan.android.core.common.networking

import com.dravivan.android.core.common.networking.jsonapi.DateTimeAdapter
import com.google.gson.JsonPrimitive
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class DateTimeAdapterTest {
    @Test
    fun parsedTimeKeepsTheInstantInTheDeviceZoneAndPrintsAsIso() {
        // The default zone is forced to UTC so the expected values are fixed, and the finally
        // block restores it so later tests see the usual zone.
        val saved = DateTimeZone.getDefault()
        DateTimeZone.setDefault(DateTimeZone.UTC)
        try {
            val adapter = DateTimeAdapter()
            val parsed = adapter.deserialize(JsonPrimitive("2024-03-01T10:00:00.000+02:00"), DateTime::class.java, null)
            // 10:00 at +02:00 is the same instant as 08:00 UTC.
            assertEquals(DateTime(2024, 3, 1, 8, 0, DateTimeZone.UTC), parsed)
            assertEquals("2024-03-01T08:00:00.000Z", adapter.serialize(parsed, DateTime::class.java, null).asString)
        } finally {
            DateTimeZone.setDefault(saved)
        }
    }
}
