/*
 * The wind-down time lives in one field: start reads it from preferences and shows it, the time
 * row opens the picker at it, a picked time replaces it on screen only, and onSaveClicked persists
 * it and ends the screen with it. Calls made before start see the field's default of 0.
 */
package app.shared.core.ui.feature.notifications.bedtime.winddown;

import app.common.data.local.prefs.UserPreferences;
import app.core.main.feature.screen.base.Presenter;
import app.shared.core.ui.feature.notifications.bedtime.WindDownReminderPresenter;
import app.shared.core.ui.feature.notifications.bedtime.WindDownReminderView;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;

/**
 * Shows the stored wind-down reminder time (hour * 100 + minute), lets the user pick another and,
 * on save, stores it and hands it back to the screen.
 */
public class WindDownReminderPresenterImpl implements WindDownReminderPresenter, Presenter {
    private final WindDownReminderView view;
    private final UserPreferences userPreferences;
    private final AnalyticsTracker tracker;
    /**
     * The chosen but not yet saved time, packed as hour * 100 + minute.
     */
    private int time;

    public WindDownReminderPresenterImpl(WindDownReminderView view, UserPreferences userPreferences, AnalyticsTracker tracker) {
        this.view = view;
        this.userPreferences = userPreferences;
        this.tracker = tracker;
    }

    @Override
    public void start() {
        time = userPreferences.getWindDownReminderTime();
        view.showTime(time);
        // Tracked on each start under the settings navigation category.
        tracker.trackScreenView(null, new ScreenViewEvent("settings_nav", "wind_down_reminder"));
    }

    @Override
    public void onTimeSelectorClicked() {
        view.showTimePicker(time);
    }

    @Override
    public void onTimeSet(int hour, int minute) {
        // For example, 21 and 45 pack to 2145; this works because a minute below 60 never carries
        // into the hour digits.
        time = hour * 100 + minute;
        view.showTime(time);
    }

    @Override
    public void onSaveClicked() {
        // The save comes first, so the screen finishes with the value already stored.
        userPreferences.setWindDownReminderTime(time);
        view.finishWithTime(time);
    }
}
