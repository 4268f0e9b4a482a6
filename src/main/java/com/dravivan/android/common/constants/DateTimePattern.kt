/*
 * Holds the date-time patterns, time zone id and String.format templates used for formatting.
 */
package com.dravivan.android.common.constants

class DateTimePattern {
    companion object {
        const val HMMA = "h:mm a"
        /**
         * The quoted space is a literal separator between the month and the day.
         */
        const val MMM_DD = "MMM' 'dd"
        const val MM_SS = "mm:ss"
        const val MM_DD_HH_MM_A = "MMM dd - hh:mm a"
        /**
         * This is a String.format template, not a date pattern: hour 9 and minute 5 give "09:05".
         */
        const val HOUR_MINUTE = "%02d:%02d"
        /**
         * Hour 9, minute 5 and "AM" give "9:05 AM", with the hour left unpadded.
         */
        const val HOUR_MINUTE_MERIDIAN = "%d:%02d %s"
        const val MMM = "MMM"
        const val YYYY = "yyyy"
        const val HHMMAA = "hh:mm aa"
        const val HHMM = "HHmm"
        const val MM_YYYY = "MM/yyyy"
        const val HH_MM_SS = "HH:mm:ss"
        const val YYYY_MM_DD_T_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss"
        const val YYYY_MM_DD_T_HH_MM_SS_SSS_Z = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        const val YYYY_MM_DD = "yyyy-MM-dd"
        const val TIMEZONE_UTC = "UTC"
        const val MM_DD_YYYY = "MMMM' 'dd,' 'yyyy"
    }
}
