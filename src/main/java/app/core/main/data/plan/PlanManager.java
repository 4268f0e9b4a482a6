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

    /** Today at the given time (hour * 100 + minute), in milliseconds: 730 gives today 07:30:00.000. */
    public long toTimestamp(int time) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.HOUR_OF_DAY, time / 100);
        calendar.set(java.util.Calendar.MINUTE, time % 100);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The time so many hours and minutes before the given one, across midnight, as formatTime spells it ("%d:%02d %s"). */
    public String formatEarlierTime(int hour, int minute, int hoursEarlier, int minutesEarlier) {
        int minutes = Math.floorMod(hour * 60 + minute - hoursEarlier * 60 - minutesEarlier, 24 * 60);
        return formatTime(minutes / 60, minutes % 60, "%d:%02d %s");
    }
}
