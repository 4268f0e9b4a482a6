package com.dravivan.android.common.utils

import com.calretix.android.logger.Logger
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import com.google.android.exoplayer2.util.Util

open class TimeUtils {

    // A string builder to format the time
    private val formatBuilder = StringBuilder()

    // A formatter to format the time to a string
    private val timeFormatter: Formatter
        get() = Formatter(formatBuilder, Locale.getDefault())

    /**
     * Method to convert from hours and minutes to HHmm format.
     * 1400 = 2PM
     * @param hour the hour in 24:00 format
     * @param minute the minutes for the hour
     * @return an int value representing the time in hours and minutes in the format HHmm
     */
    fun convertToAbsoluteTime(hour: Int, minute: Int): Int {
        // Calendar is lenient by default, so out-of-range input rolls over: hour 9, minute 75
        // gives 10:15, and hour 24 wraps to 0.
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, minute)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        // For example, 14 and 30 give 1430. Single-digit hours lose their leading zero: 9:05 gives
        // 905.
        return cal[Calendar.HOUR_OF_DAY] * 100 + cal[Calendar.MINUTE]
    }

    /**
     * Method to convert from HHmm format to hours and minutes.
     * @param reminderTime the hour in the form HHmm
     * @return a long value representing the time in milliseconds
     */
    fun convertAbsoluteTimeToMilliseconds(reminderTime: Int): Long {
        // For example, 730 splits into hour 7 and minute 30.
        val hours = reminderTime / 100
        val minutes = reminderTime % 100
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, hours)
        cal.set(Calendar.MINUTE, minutes)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        // The result is today's date at that time in the default zone, so it may already be in the
        // past.
        return cal.timeInMillis
    }

    /**
     * Method to convert a time in milliseconds to a string
     * @return a string representing the given time
     */
    fun convertTimeToString(time: Long): String {
        // timeFormatter wraps formatBuilder, so both arguments write into one shared buffer.
        return Util.getStringForTime(
            formatBuilder,
            timeFormatter,
            time
        )
    }

    /**
     * Method to get a new calendar for the current time.
     * @return a Calendar instance
     */
    fun getCalendar(): Calendar {
        return Calendar.getInstance()
    }

    /**
     * Method to get utc offset from System default
     * @return a string representing system utc offset
     */
    val utcOffsetZzzzz: String
        get() = SimpleDateFormat("ZZZZZ", Locale.getDefault()).format(
            System.currentTimeMillis()
        )

    /**
     * Get system time
     * @return a Date representing system time
     */
    val systemTime: Date
        get() = Date(System.currentTimeMillis())

    /**
     * Get system time in milliseconds
     * @return Long representing system time
     */
    val systemTimeMillis: Long
        get() = System.currentTimeMillis()

    /**
     * Created once and reused by later calls. Its zone is the default at first use, so a later
     * change of the default zone is not picked up.
     */
    private val calendarInstance: Calendar by lazy { getCalendar() }

    /**
     * Get millis from midnight of @date
     * @return Long representing date
     */
    fun getStartOfDayTimestamp(date: Date = Date()): Long {
        // The time is set first so that no state from an earlier call carries over.
        calendarInstance.time = date
        calendarInstance.set(Calendar.HOUR_OF_DAY, 0)
        calendarInstance.set(Calendar.MINUTE, 0)
        calendarInstance.set(Calendar.SECOND, 0)
        calendarInstance.set(Calendar.MILLISECOND, 0)
        return calendarInstance.time.time
    }

    /**
     * Get calendar field from date
     * @return Int representing field value
     */
    fun getFieldFromDate(date: Date, field: Int): Int {
        calendarInstance.time = date
        return calendarInstance.get(field)
    }

    /**
     * Get UTC offset from local
     * @return String representing time with UTC offset
     */
    val utcOffset: String
        get() {
            // The Calendar's zone does not affect the instant. The formatter below applies the
            // device's default zone to it.
            val timestamp = Calendar.getInstance(
                TimeZone.getTimeZone("UTC"),
                Locale.getDefault()
            ).time
            var offset = SimpleDateFormat(
                "Z", Locale.getDefault()
            ).format(timestamp)

            //the two : are stripped out of the time zone so we need to add it back in
            offset = offset.substring(0, 3) + ":" + offset.substring(3)
            // For example, "-0800" becomes "-08" + ":" + "00", giving "-08:00".
            return offset
        }

    /**
     * Method to subtract a number of hours and minutes from a time of day
     * @param hour the hour in the 24:00
     * @param minute the minutes for the hour
     * @return an int value representing the resulting time in the format HHmm, or 2230 if parsing fails
     */

    fun getTimeDifference(hour: Int, minute: Int, subHour: Int, subMinute: Int): Int {
        // This fallback is returned unchanged when parsing fails.
        var timeDiff = 2230
        try {
            val formatter: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            // For example, 7 and 5 give "7:5". Lenient parsing reads it as 07:05 on 1 Jan 1970.
            val dateString = String.format(Locale.getDefault(), "%d:%d", hour, minute)
            val endDate = formatter.parse(dateString)
            val endTime = Calendar.getInstance()
            endTime.time = endDate
            // add with HOUR shifts by whole hours, the same as HOUR_OF_DAY. Going past midnight
            // wraps the time: 00:30 minus 1 hour is 23:30.
            endTime.add(Calendar.HOUR, -subHour)
            endTime.add(Calendar.MINUTE, -subMinute)
            val endTimeString =
                SimpleDateFormat("HHmm", Locale.getDefault()).format(endTime.time).toInt()
            timeDiff = (endTimeString)
        } catch (e: ParseException) {
            Logger.logThrowable(e)
        }
        return timeDiff
    }

    /**
     * Method to subtract a number of hours and minutes from a time of day
     * @return a string representing the resulting time in the format h:mm a, or empty if parsing fails
     */

    fun getStringTimeDifference(hour: Int, minute: Int, subHour: Int, subMinute: Int): String {
        // An empty string is returned when parsing fails.
        var timeDiff = ""
        try {
            val formatter: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val dateString = String.format(Locale.getDefault(), "%d:%d", hour, minute)
            val endDate = formatter.parse(dateString)
            val endTime = Calendar.getInstance()
            endTime.time = endDate
            endTime.add(Calendar.HOUR, -subHour)
            endTime.add(Calendar.MINUTE, -subMinute)
            // For example, 7:00 minus 0h15m gives "6:45 AM". The AM/PM text follows the default
            // locale.
            timeDiff = SimpleDateFormat("h:mm a", Locale.getDefault()).format(endTime.time)
        } catch (e: ParseException) {
            Logger.logThrowableWithMessage(e, "Error parsing date")
        }
        return timeDiff
    }

    /**
     * Method to get current system time zone
     * @return a string representing the timezone
     */
    val currentTimezone: String
        get() = TimeZone.getDefault().id

    /**
     * Method to format the time based on the MINUTES or HOURS system format
     * @return a string representing the system time
     */
    fun timeToString(hour: Int, minute: Int, format: String): String {
        var time = ""
        // Only these two exact format strings are recognised. Any other format returns an empty
        // string.
        if (format == "%02d:%02d") {
            time = String.format(Locale.getDefault(), format, hour, minute)
        } else if (format == "%d:%02d %s") {
            time = hourMinuteMeridian(hour, minute)
        }
        return time
    }

    /**
     * Method to format the time based on the hour and minutes format system
     * @return a string representing the system time
     */
    private fun hourMinuteMeridian(hour: Int, min: Int): String {
        var hour = hour
        // AM/PM here is fixed text and does not follow the locale. Hour 0 gives 12 AM, 12 gives 12
        // PM and 13 gives 1 PM.
        val fmt = if (hour < 12) "AM" else "PM"
        if (hour == 0) {
            hour = 12
        } else if (hour > 12) {
            hour -= 12
        }
        return String.format(Locale.getDefault(), "%d:%02d %s", hour, min, fmt)
    }

    fun formatTime(timestamp: Long, pattern: String = "h:mm a"): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp)) ?: ""
    }

    companion object {
        // milliseconds in a second
        const val SECOND_MILLIS = 1000L

        // the number of milliseconds in a minute
        private const val MINUTE_MILLIS: Long = 60 * SECOND_MILLIS

        // the number of milliseconds in an hour
        private const val HOUR_MILLIS: Long = 60 * MINUTE_MILLIS

        // the number of milliseconds in a day
        const val DAY_MILLIS = 24 * HOUR_MILLIS

        /**
         * This equals 604,800,000 ms.
         */
        const val SEVEN_DAYS_MILLIS = 7 * DAY_MILLIS

        /**
         * Returns the number of days difference between two dates just taking into consideration
         * the dates themselves, not accounting for time of day.
         *
         * @param date1 the first date; its time of day is reset to midnight
         * *
         * @param date2 the second date; its time of day is reset to midnight
         * *
         * @return The number of days between the two dates
         */
        fun getDayDifferenceBetweenMidnightDates(date1: Date, date2: Date): Long {

            // Both calendars use the default zone, so midnight is local midnight.
            val calMidnightDate1 = Calendar.getInstance()
            calMidnightDate1.time = date1
            calMidnightDate1.set(Calendar.HOUR_OF_DAY, 0)
            calMidnightDate1.set(Calendar.MINUTE, 0)
            calMidnightDate1.set(Calendar.SECOND, 0)
            calMidnightDate1.set(Calendar.MILLISECOND, 0)

            val calMidnightDate2 = Calendar.getInstance()
            calMidnightDate2.time = date2
            calMidnightDate2.set(Calendar.HOUR_OF_DAY, 0)
            calMidnightDate2.set(Calendar.MINUTE, 0)
            calMidnightDate2.set(Calendar.SECOND, 0)
            calMidnightDate2.set(Calendar.MILLISECOND, 0)

            // abs makes the argument order irrelevant. A 23-hour daylight-saving day gives 23h +
            // 12h = 35h, which rounds to 1 day.
            val diff: Long = Math.abs(
                calMidnightDate1.timeInMillis
                        - calMidnightDate2.timeInMillis
            )
            // round to whole days so a daylight saving shift doesn't cut a day short
            return TimeUnit.MILLISECONDS.toDays(diff + DAY_MILLIS / 2)
        }
    }
}
