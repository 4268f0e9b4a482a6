package app.main.core.ui.screens.features.sleeperror;

import app.core.main.feature.screen.base.Presenter;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;

/**
 * Presents the sleep playback error: the screen is tracked as viewed; retry dismisses the error
 * (the host resumes playback), close leaves the screen. Each tap is tracked.
 */
public class SleepErrorPresenterImpl implements SleepErrorPresenter, Presenter {
    private static final String SCREEN = "sleep_error";

    private final SleepErrorView view;
    private final AnalyticsTracker tracker;

    public SleepErrorPresenterImpl(SleepErrorView view, AnalyticsTracker tracker) {
        this.view = view;
        this.tracker = tracker;
    }

    @Override
    public void onStart() {
        tracker.trackScreenView(null, new ScreenViewEvent("sleep", SCREEN));
    }

    @Override
    public void onRetryClicked() {
        tracker.trackButtonTap(null, new ButtonTapEvent("retry", SCREEN));
        view.dismissError();
    }

    @Override
    public void onCloseClicked() {
        tracker.trackButtonTap(null, new ButtonTapEvent("close", SCREEN));
        view.closeScreen();
    }
}
