package app.common.base.metrics;

import app.common.data.local.prefs.UserPreferences;

import com.dravivan.android.app.analytics.AnalyticsTracker;

/**
 * Started by the v2 application once mParticle runs: the signed-in user (from the stored login
 * preferences) goes with the events the v2 tracker sends.
 */
public class AnalyticsManager {

    private final UserPreferences userPreferences;

    public AnalyticsManager(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    public void initialize() {
        AnalyticsTracker.INSTANCE.setUserId(null, userPreferences.getUserId());
    }

    /** The tracker the v2 screens send their events through (the sleep reminder screen). */
    public final app.core.shared.domain.analytics.event.EventTracker eventTracker =
            new app.core.shared.domain.analytics.event.EventTracker();
}
