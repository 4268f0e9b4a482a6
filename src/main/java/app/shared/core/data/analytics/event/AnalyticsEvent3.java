package app.shared.core.data.analytics.event;

import com.dravivan.android.app.analytics.events.AnalyticsEvent;

import java.util.Collections;
import java.util.Map;

/**
 * An event by name on a screen (written from its caller, the recommendation notifications screen).
 */
public class AnalyticsEvent3 extends AnalyticsEvent {
    public final String screen;

    public AnalyticsEvent3(String name, String screen) {
        super(name);
        this.screen = screen;
    }

    @Override
    public Map<String, String> toAttributes() {
        return Collections.singletonMap("screen", screen);
    }
}
