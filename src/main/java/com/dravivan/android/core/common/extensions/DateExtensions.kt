/*
 * Parses date strings into Date and formats Date back to strings with SimpleDateFormat in the
 * default locale. The String helpers build on that pair: they parse with the caller's pattern,
 * then shift the month, reformat, or read a Calendar field.
 */
package com.dravivan.android.core.common.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JvmOverloads
fun String.toDate(pattern: String, timeZone: String? = null): Date? =
    SimpleDateFormat(pattern, Locale.getDefault())
        .apply {
            timeZone?.let {
                // Without a zone name the formatter keeps the device default zone.
                this.timeZone = TimeZone.getTimeZone(timeZone)
            }
        }
        .let {
            try {
                // A trailing "Z" (UTC) is turned into an offset that the format can parse.
                it.parse(this.replace("Z$".toRegex(), "+0000"))
            } catch (e: Exception) {
                // Any parse failure returns null, but an invalid pattern throws from the
                // constructor, outside this try.
                null
            }
        }

@JvmOverloads
fun Date?.toStringFormat(pattern: String, timeZone: String? = null) =
    this?.let {
        SimpleDateFormat(pattern, Locale.getDefault())
            .apply {
                timeZone?.let {
                    this.timeZone = TimeZone.getTimeZone(timeZone)
                }
            }.format(this)
    }

fun String.addMonth(count: Int, pattern: String): String {
    val cal = Calendar.getInstance()
    cal.time = toDate(pattern)
    // Calendar clamps the day, so January 31 plus one month becomes February 28 or 29.
    cal.add(Calendar.MONTH, count)
    return cal.time.toStringFormat(pattern).orEmpty()
}

/**
 * An unparseable string yields an empty result.
 */
fun String.getMonth(pattern: String) = toDate(pattern).toStringFormat("MMM").orEmpty()
fun String.getYear(pattern: String): String {
    val cal = Calendar.getInstance()
    cal.time = toDate(pattern)
    return cal.time.toStringFormat("yyyy").orEmpty()
}

fun String.getMonthNumber(pattern: String): Int {
    val cal = Calendar.getInstance()
    cal.time = toDate(pattern)
    // Calendar.MONTH is zero-based, so a March date returns 2.
    return cal.get(Calendar.MONTH)
}
