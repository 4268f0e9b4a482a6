package app.core.shared.domain.analytics.event;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;

/**
 * The v2 analytics manager's event tracker, written from the sleep reminder screen: it hands each
 * event to the v2 tracker.
 */
public class EventTracker {

    public void track(AnalyticsEvent event) {
        AnalyticsTracker.INSTANCE.track(null, event);
    }
}
