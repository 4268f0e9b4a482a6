package unnamed

import com.dravivan.android.core.interfaces.Logger
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A reminder's time of day in 24-hour form. Stored locally as an HHMM integer (7:30 pm is 1930);
 * the reminders API takes it as "HH:mm:ss".
 */
data class ReminderTime(val hour: Int, val minute: Int) {

    constructor(hhmm: Int) : this(hhmm / 100, hhmm % 100)

    /**
     * A time as the reminders API sends it; an unreadable one is logged and gives the HHMM default.
     */
    constructor(time: String, default: Int, logger: Logger) : this(parseStringToInt(time, default, logger))

    /**
     * The time as the reminders API takes it, "HH:mm:ss".
     */
    fun time(): String = formatApi(String.format(Locale.US, "%02d:%02d", hour, minute))

    fun timeAsInt(): Int = hour * 100 + minute

    val totalMinutes: Int
        get() = hour * 60 + minute

    /**
     * The time as the device's locale shows it, e.g. "7:30 PM".
     */
    fun format(): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(
        Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }.time
    )

    companion object {
        /**
         * An API time ("HH:mm" or "HH:mm:ss") as an HHMM integer; an unreadable time is logged
         * and gives 0, or the given default.
         */
        fun parseStringToInt(time: String, logger: Logger): Int = parseStringToInt(time, 0, logger)

        fun parseStringToInt(time: String, default: Int, logger: Logger): Int {
            val parts = time.split(":")
            val hour = parts.getOrNull(0)?.toIntOrNull()
            val minute = parts.getOrNull(1)?.toIntOrNull()
            if (hour == null || minute == null || hour !in 0..23 || minute !in 0..59) {
                logger.error("Unreadable reminder time: $time")
                return default
            }
            return hour * 100 + minute
        }

        /**
         * Minutes since midnight, as digits, to "HH:mm".
         */
        fun formatTimeFromInt(minutes: String): String {
            val total = minutes.toInt()
            return String.format(Locale.US, "%02d:%02d", total / 60, total % 60)
        }

        /**
         * "HH:mm" to the API's "HH:mm:ss".
         */
        fun formatApi(time: String): String = "$time:00"
    }
}
