/*
 * Flattens a before-and-after snapshot of reminder settings into string attributes, new values
 * first and then the earlier ones, each earlier key prefixed with old_.
 */
package app.shared.core.analytics.tracking.properties;

import com.dravivan.android.app.analytics.EventAttributes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A reminder settings change, sent with the event: the new time (milliseconds), frequency, push
 * and calendar switches, then the earlier ones.
 */
public class ReminderChangedEvent implements EventAttributes {

    /**
     * toAttributes writes this as a decimal string, so 75600000 becomes "75600000".
     */
    public final long time;
    public final String frequency;
    public final boolean push;
    public final boolean calendar;
    public final long oldTime;
    public final String oldFrequency;
    public final boolean oldPush;
    public final boolean oldCalendar;

    public ReminderChangedEvent(long time, String frequency, boolean push, boolean calendar, long oldTime,
            String oldFrequency, boolean oldPush, boolean oldCalendar) {
        this.time = time;
        this.frequency = frequency;
        this.push = push;
        this.calendar = calendar;
        this.oldTime = oldTime;
        this.oldFrequency = oldFrequency;
        this.oldPush = oldPush;
        this.oldCalendar = oldCalendar;
    }

    @Override
    public Map<String, String> toAttributes() {
        // Insertion order is kept, so the attributes come out in the same order as the
        // constructor's parameters.
        Map<String, String> attributes = new LinkedHashMap<>();
        attributes.put("time", String.valueOf(time));
        // Both frequency strings are put in as given, so a null frequency gives a null map value,
        // while the times and switches always give text.
        attributes.put("frequency", frequency);
        attributes.put("push", String.valueOf(push));
        attributes.put("calendar", String.valueOf(calendar));
        attributes.put("old_time", String.valueOf(oldTime));
        attributes.put("old_frequency", oldFrequency);
        attributes.put("old_push", String.valueOf(oldPush));
        attributes.put("old_calendar", String.valueOf(oldCalendar));
        return attributes;
    }
}
