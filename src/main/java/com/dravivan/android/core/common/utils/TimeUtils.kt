/*
 * Time helpers for duration text, for conversion between hour-minute pairs and HHMM integers such
 * as 1405, for date and offset formatting, for subtracting from a clock time and for counting
 * calendar days. An instance shares one StringBuilder across convertTimeToString calls, and
 * getFieldFromDate and getStartOfDayTimestamp both overwrite one shared Calendar.
 */
package com.dravivan.android.core.common.utils

import com.dravivan.android.core.common.extensions.toStringFormat
import com.dravivan.android.core.interfaces.Logger
import com.google.android.exoplayer2.util.Util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.math.abs

open class TimeUtils(private val logger: Logger) {

    /**
     * Shared by every convertTimeToString call. Util.getStringForTime clears it before writing, so
     * earlier text does not carry over.
     */
    private val formatBuilder = StringBuilder()
    /**
     * Created on first use and then reused, and each caller sets its time before reading.
     */
    private val calendarInstance: Calendar by lazy {
        getCalendar()
    }

    fun getCalendar(): Calendar {
        return Calendar.getInstance()
    }

    fun convertTimeToString(time: Long): String {
        // A new Formatter is made on each call but writes into formatBuilder. time is in
        // milliseconds, so 65000 becomes 01:05.
        val timeFormatter = getTimeFormatter()
        return Util.getStringForTime(formatBuilder, timeFormatter, time)
    }

    private fun getTimeFormatter(): Formatter {
        return Formatter(formatBuilder, Locale.getDefault())
    }

    /*
        Time formatted in 24 hour.
        E.g. 12:25pm will be 1225
     */
    fun convertToAbsoluteTime(hour: Int, minute: Int): Int {
        // The lenient Calendar rolls over values that are out of range: hour 9 with minute 75
        // reads back as 10:15, giving 1015, and 14 with 5 gives 1405.
        val today = Calendar.getInstance()
        today.set(Calendar.HOUR_OF_DAY, hour)
        today.set(Calendar.MINUTE, minute)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)

        return (today.get(Calendar.HOUR_OF_DAY) * 100) + today.get(Calendar.MINUTE)
    }

    /*
        Convert time formatted in 24 hour to normal milliseconds
     */
    fun convertAbsoluteTimeToMilliseconds(reminderTime: Int): Long {
        // Splits HHMM by 100, so 1405 becomes 14 hours and 5 minutes. The result is that time on
        // today's date, which may already be past.
        val hours: Int = reminderTime / 100
        val minutes: Int = reminderTime % 100
        val today = Calendar.getInstance()

        today.set(Calendar.HOUR_OF_DAY, hours)
        today.set(Calendar.MINUTE, minutes)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)

        return today.timeInMillis
    }

    fun getFieldFromDate(date: Date, field: Int): Int {
        val calendar = calendarInstance
        calendar.time = date
        return calendar.get(field)
    }

    fun getSystemTime(): Date {
        return Date(System.currentTimeMillis())
    }

    fun getSystemTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    fun getCurrentTimezone(): String {
        return TimeZone.getDefault().id
    }

    fun localDateFormatted(pattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"): String {
        return getSystemTime().toStringFormat(pattern).orEmpty()
    }

    fun formatTime(timestamp: Long, pattern: String = "h:mm a"): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp)).orEmpty()
    }

    fun getUtcOffset(): String {
        // The formatter ignores the Calendar's UTC zone and uses the default zone, so Z gives the
        // device offset, for example +0530. The colon then goes after the sign and hours, giving
        // +05:30.
        val utcDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.getDefault()).time
        val formattedUtcOffset =
            SimpleDateFormat("Z", Locale.getDefault()).format(utcDate)!!
        val formattedWithColon = formattedUtcOffset.substring(0, 3) + ":" + formattedUtcOffset.substring(3)
        return formattedWithColon
    }

    fun getUtcOffsetZzzzz(): String {
        return SimpleDateFormat("ZZZZZ", Locale.getDefault()).format(System.currentTimeMillis())
    }

    fun getStartOfDayTimestamp(date: Date = Date()): Long {
        val calendar = calendarInstance
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time.time
    }

    fun timeToString(hour: Int, minute: Int, format: String): String {
        // Only these two exact format strings are handled, and any other returns an empty string.
        // For 9 and 5 the first gives 09:05.
        return when (format) {
            "%02d:%02d" -> String.format(Locale.getDefault(), format, hour, minute)
            "%d:%02d %s" -> hourMinuteMeridian(hour, minute)
            else -> ""
        }
    }

    private fun hourMinuteMeridian(hours: Int, minutes: Int): String {
        var hour = hours
        val amPm = if (hour < 12) "AM" else "PM"
        // 0 maps to 12 AM, 12 to 12 PM and 13 to 1 PM, so 13 and 7 give 1:07 PM.
        hour = if (hour == 0) 12 else if (hour > 12) hour - 12 else hour
        return String.format(Locale.getDefault(), "%d:%02d %s", hour, minutes, amPm)
    }

    fun getStringTimeDifference(
        hour: Int,
        minute: Int,
        subHour: Int,
        subMinute: Int
    ): String {
        return try {
            // Parses the lenient HH:mm text on the epoch day, subtracts the hours and minutes, and
            // formats only the clock time, so 0:30 minus 1 hour wraps to 11:30 PM.
            val date = SimpleDateFormat("HH:mm", Locale.getDefault()).parse(
                String.format(Locale.getDefault(), "%d:%d", hour, minute)
            )

            val dateCal = Calendar.getInstance()
            dateCal.time = date
            dateCal.add(Calendar.HOUR, -subHour)
            dateCal.add(Calendar.MINUTE, -subMinute)
            SimpleDateFormat("h:mm a", Locale.getDefault()).format(dateCal.time)
        } catch (e: ParseException) {
            logger.error(e, "Error parsing date")
            return ""
        }
    }

    fun getTimeDifference(
        hour: Int,
        minute: Int,
        subHour: Int,
        subMinute: Int
    ): Int {
        return try {
            // The subtraction is the same as in getStringTimeDifference, but reading the HHmm text
            // as an Int drops the leading zero: 7:15 minus 30 minutes gives 0645, returned as 645.
            val date = SimpleDateFormat("HH:mm", Locale.getDefault()).parse(
                String.format(Locale.getDefault(), "%d:%d", hour, minute)
            )

            val dateCal = Calendar.getInstance()
            dateCal.time = date
            dateCal.add(Calendar.HOUR, -subHour)
            dateCal.add(Calendar.MINUTE, -subMinute)
            SimpleDateFormat("HHmm", Locale.getDefault()).format(dateCal.time).toInt()
        } catch (e: ParseException) {
            logger.error(e)
            return 2230 // 10:30 PM
        }
    }

    companion object {

        const val SECOND_MILLIS = 1000L

        private const val MINUTE_MILLIS = 60 * SECOND_MILLIS

        private const val HOUR_MILLIS = 60 * MINUTE_MILLIS

        const val DAY_MILLIS = 24 * HOUR_MILLIS

        fun getDayDifferenceBetweenMidnightDates(date1: Date, date2: Date): Long {
            val calendar1 = Calendar.getInstance()
            calendar1.time = date1
            calendar1.set(Calendar.HOUR_OF_DAY, 0)
            calendar1.set(Calendar.MINUTE, 0)
            calendar1.set(Calendar.SECOND, 0)
            calendar1.set(Calendar.MILLISECOND, 0)

            val calendar2 = Calendar.getInstance()
            calendar2.time = date2
            calendar2.set(Calendar.HOUR_OF_DAY, 0)
            calendar2.set(Calendar.MINUTE, 0)
            calendar2.set(Calendar.SECOND, 0)
            calendar2.set(Calendar.MILLISECOND, 0)

            // Adding each date's zone and DST offsets turns both midnights into local wall-clock
            // times, so a daylight-saving change still gives whole days. A 23-hour span across
            // spring-forward becomes 24 hours, which toDays counts as 1 instead of 0. abs makes
            // the order of the arguments irrelevant.
            val differenceInMillis = abs(
                (calendar1.timeInMillis + calendar1.get(Calendar.ZONE_OFFSET) + calendar1.get(Calendar.DST_OFFSET)) -
                    (calendar2.timeInMillis + calendar2.get(Calendar.ZONE_OFFSET) + calendar2.get(Calendar.DST_OFFSET))
            )

            return TimeUnit.MILLISECONDS.toDays(differenceInMillis)
        }
    }
}
