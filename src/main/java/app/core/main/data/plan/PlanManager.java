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
        int hour12 = hour % 12 == 0 ? 12 : hour % 12;
        return String.format(format, hour12, minute, hour < 12 ? "AM" : "PM");
    }
}
