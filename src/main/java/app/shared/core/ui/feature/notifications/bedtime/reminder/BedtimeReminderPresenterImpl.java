/*
 * Holds the working time in one field. start loads it from preferences and shows it, the picker
 * opens at it, onTimeSet replaces it, and only onSaveClicked writes it back. start must come
 * first: before it the field is 0, which the picker or a save would use.
 */
package app.shared.core.ui.feature.notifications.bedtime.reminder;

import app.common.data.local.prefs.UserPreferences;
import app.core.main.feature.screen.base.Presenter;
import app.shared.core.ui.feature.notifications.bedtime.BedtimeReminderPresenter;
import app.shared.core.ui.feature.notifications.bedtime.BedtimeReminderView;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;

/**
 * Shows the stored bedtime reminder time (hour * 100 + minute), lets the user pick another and,
 * on save, stores it and hands it back to the screen.
 */
public class BedtimeReminderPresenterImpl implements BedtimeReminderPresenter, Presenter {
    private final BedtimeReminderView view;
    private final UserPreferences userPreferences;
    private final AnalyticsTracker tracker;
    /**
     * The unsaved choice; it lives only here until a save.
     */
    private int time;

    public BedtimeReminderPresenterImpl(BedtimeReminderView view, UserPreferences userPreferences, AnalyticsTracker tracker) {
        this.view = view;
        this.userPreferences = userPreferences;
        this.tracker = tracker;
    }

    @Override
    public void start() {
        time = userPreferences.getBedtimeReminderTime();
        view.showTime(time);
        // A screen view is tracked on every start, with no context passed.
        tracker.trackScreenView(null, new ScreenViewEvent("settings_nav", "bedtime_reminder"));
    }

    @Override
    public void onTimeSelectorClicked() {
        view.showTimePicker(time);
    }

    @Override
    public void onTimeSet(int hour, int minute) {
        // Packing assumes minute is 0–59; for example, 22 and 30 give 2230 and 7 and 5 give 705.
        time = hour * 100 + minute;
        view.showTime(time);
    }

    @Override
    public void onSaveClicked() {
        // The value is stored before the screen is handed it, so what the screen receives is what
        // was saved.
        userPreferences.setBedtimeReminderTime(time);
        view.finishWithTime(time);
    }
}
