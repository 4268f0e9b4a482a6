package app.core.shared.domain.analytics.event;

import com.dravivan.android.app.analytics.events.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * A reminder time set on a screen: the time ("21:30"), the screen and a value (the reminder's
 * switch, 1.0 on and 0.0 off).
 */
public class TimeSetEvent extends AnalyticsEvent {
    public final String time;
    public final String screen;
    public final double value;

    public TimeSetEvent(String name, String time, String screen, double value) {
        super(name, time, screen);
        this.time = time;
        this.screen = screen;
        this.value = value;
    }

    @Override
    public Map<String, String> toAttributes() {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("time", time);
        attributes.put("screen", screen);
        attributes.put("value", Double.toString(value));
        return attributes;
    }
}
