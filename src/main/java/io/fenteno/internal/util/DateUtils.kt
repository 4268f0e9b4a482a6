package io.fenteno.internal.util

import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * ISO-8601 dates (UTC, millisecond precision) as the SDK stores and sends them.
 */
object DateUtils {
    private const val ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    private fun format() = SimpleDateFormat(ISO_8601, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    fun toISO8601(date: Date): String = format().format(date)

    /** Reads an ISO-8601 instant, with or without fractions of a second. */
    fun toDate(iso8601: String): Date = Date.from(Instant.parse(iso8601))

    fun getCurrentDate(): String = toISO8601(Date())
}
