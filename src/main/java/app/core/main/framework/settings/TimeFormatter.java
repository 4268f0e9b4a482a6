package app.core.main.framework.settings;

/**
 * Formats a time of day on a 12-hour clock (written from its callers: the format takes the hour,
 * the minute, then AM or PM).
 */
public class TimeFormatter {

    public String format(int hour, int minute, String format) {
        int hour12 = hour % 12 == 0 ? 12 : hour % 12;
        return String.format(format, hour12, minute, hour < 12 ? "AM" : "PM");
    }
}
