package app.core.main.data.plan;

/**
 * The sleep coach's plan helper the v2 component hands out, written from its callers: a time as
 * military time (hour * 100 + minute).
 */
public class PlanManager {

    public int toMilitaryTime(int hour, int minute) {
        return hour * 100 + minute;
    }

    /** The time on a 12-hour clock through the format (hour, minute, then AM or PM). */
    public String formatTime(int hour, int minute, String format) {
        return new app.core.main.framework.settings.TimeFormatter().format(hour, minute, format);
    }
}
