/*
 * Shared date and time constants: a UTC zone id and formatter letter patterns, plus two
 * printf-style templates.
 */
package com.dravivan.android.core.common.constants

class DateTimePattern {
    companion object {
        const val TIMEZONE_UTC = "UTC"
        const val YYYY_MM_DD = "yyyy-MM-dd"
        const val HHMM = "HHmm"
        const val MMDDYYYY = "MMddyyyy"
        /**
         * HOUR_MINUTE and HOUR_MINUTE_MERIDIAN are String.format templates; for example, 9, 5 and
         * "AM" give "09:05" and "9:05 AM".
         */
        const val HOUR_MINUTE = "%02d:%02d"
        const val HOUR_MINUTE_MERIDIAN = "%d:%02d %s"
        const val MMM = "MMM"
        const val HHMMAA = "hh:mm aa"
        const val HMMA = "h:mm a"
        const val MMM_DD = "MMM' 'dd"
        const val MM_SS = "mm:ss"
        const val YYYY = "yyyy"
        const val MM_DD_HH_MM_A = "MMM dd - hh:mm a"
        const val MM_DD_YYYY = "MMMM' 'dd,' 'yyyy"
        const val MM_YYYY = "MM/yyyy"
        const val YYYY_MM_DD_T_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss"
        const val YYYY_MM_DD_T_HH_MM_SS_SSS_Z = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        const val HH_MM_SS = "HH:mm:ss"
    }
}
