/*
 * Turns the stored wind-down and bedtime reminder preferences into view state and writes switch
 * changes back. loadSettings fills all four rows from the stored values and records a screen view.
 * The two setters store a switch, then mirror it on the view. The click handlers hold no edit
 * state of their own: the caller passes the current mode on every call, and the presenter only
 * chooses which view action follows.
 */
package app.core.main.ui.feature.notifications.bedtime;

import app.common.data.local.prefs.UserPreferences;
import app.core.main.data.DataRepository;
import app.core.main.feature.screen.base.Presenter;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.rx.RxSchedulers;

/**
 * Shows the stored wind-down and bedtime reminder times and whether each is on, and stores a
 * switched reminder. Tapping a row toggles its switch, or, in edit mode, opens its reminder screen;
 * the edit button turns the edit mode on and off.
 */
public class BedtimeNotificationPresenterImpl implements BedtimeNotificationPresenter, Presenter {
    private final BedtimeNotificationView view;
    private final AnalyticsTracker tracker;
    private final UserPreferences userPreferences;
    public final DataRepository dataRepository;
    public final RxSchedulers schedulers;

    public BedtimeNotificationPresenterImpl(BedtimeNotificationView view, AnalyticsTracker tracker,
                                            UserPreferences userPreferences, DataRepository dataRepository,
                                            RxSchedulers schedulers) {
        this.view = view;
        this.tracker = tracker;
        this.userPreferences = userPreferences;
        this.dataRepository = dataRepository;
        this.schedulers = schedulers;
    }

    @Override
    public void loadSettings() {
        // Values are read from preferences on every call, so calling it again picks up any time or
        // switch stored since the last call.
        view.showWindDownTime(userPreferences.getWindDownReminderTime());
        view.showBedtime(userPreferences.getBedtimeReminderTime());
        view.setWindDownChecked(userPreferences.isWindDownReminderEnabled());
        view.setBedtimeChecked(userPreferences.isBedtimeReminderEnabled());
        tracker.trackScreenView(null, new ScreenViewEvent("settings_nav", "bedtime_notifications"));
    }

    @Override
    public void setWindDownEnabled(boolean enabled) {
        // Stored before the view is told, so the switch shows the value that is now in
        // preferences.
        userPreferences.setWindDownReminderEnabled(enabled);
        view.setWindDownChecked(enabled);
    }

    @Override
    public void setBedtimeEnabled(boolean enabled) {
        userPreferences.setBedtimeReminderEnabled(enabled);
        view.setBedtimeChecked(enabled);
    }

    @Override
    public void onEditClicked(boolean isEditing) {
        // isEditing is the mode before the tap: true leaves edit mode, false enters it.
        if (isEditing) {
            view.hideEditMode();
        } else {
            view.showEditMode();
        }
    }

    @Override
    public void onWindDownClicked(boolean isEditing) {
        // Edit mode opens the reminder screen. Otherwise the view flips the switch itself, and
        // nothing is stored here.
        if (isEditing) {
            view.openWindDownReminder();
        } else {
            view.toggleWindDownSwitch();
        }
    }

    @Override
    public void onBedtimeClicked(boolean isEditing) {
        if (isEditing) {
            view.openBedtimeReminder();
        } else {
            view.toggleBedtimeSwitch();
        }
    }
}
