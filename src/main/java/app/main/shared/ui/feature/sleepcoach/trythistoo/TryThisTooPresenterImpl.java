package app.main.shared.ui.feature.sleepcoach.trythistoo;

import app.core.main.feature.screen.base.Presenter;
import app.main.core.presentation.PresenterDependency;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;

/**
 * Presents the sleep coach's try-this-too screen: tracked as viewed when started; the reminder
 * switch and the try and skip buttons as taps (the choice goes to the host, the screen's listener).
 */
public class TryThisTooPresenterImpl implements TryThisTooPresenter, Presenter {
    private static final String SCREEN = "sleep_coach_try_this_too";

    private final AnalyticsTracker tracker;
    private final PresenterDependency presenterDependency;

    public TryThisTooPresenterImpl(AnalyticsTracker tracker, PresenterDependency presenterDependency) {
        this.tracker = tracker;
        this.presenterDependency = presenterDependency;
    }

    @Override
    public void start() {
        tracker.trackScreenView(null, new ScreenViewEvent("sleep", SCREEN));
    }

    @Override
    public void onReminderToggled(boolean enabled) {
        tracker.trackButtonTap(null, new ButtonTapEvent(enabled ? "reminder_on" : "reminder_off", SCREEN));
    }

    @Override
    public void onSkipMeditationClicked(int wakeTime) {
        tracker.trackButtonTap(null, new ButtonTapEvent("skip_meditation", SCREEN));
    }

    @Override
    public void onTryMeditationClicked(int wakeTime) {
        tracker.trackButtonTap(null, new ButtonTapEvent("try_meditation", SCREEN));
    }
}
