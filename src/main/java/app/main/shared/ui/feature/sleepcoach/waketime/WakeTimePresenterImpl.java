package app.main.shared.ui.feature.sleepcoach.waketime;

import app.core.main.feature.screen.base.Presenter;
import app.main.core.presentation.PresenterDependency;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.InteractionEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;

/**
 * Presents the sleep coach's wake-time screen: tracked as viewed when started, its question as a
 * shown card, the picker's opening as a tap, the wake time as an interaction labelled by the
 * question, the reasons as a shown card. The time itself goes to the host (the screen's listener).
 */
public class WakeTimePresenterImpl implements WakeTimePresenter, Presenter {
    private static final String SCREEN = "sleep_coach_wake_time";

    private final AnalyticsTracker tracker;
    private final PresenterDependency presenterDependency;
    private String question;

    public WakeTimePresenterImpl(AnalyticsTracker tracker, PresenterDependency presenterDependency) {
        this.tracker = tracker;
        this.presenterDependency = presenterDependency;
    }

    @Override
    public void start() {
        tracker.trackScreenView(null, new ScreenViewEvent("sleep", SCREEN));
    }

    @Override
    public void onScreenResumed(String question) {
        this.question = question;
        tracker.trackScreenView(null, new ScreenViewEvent("card", "sleep", SCREEN, question));
    }

    @Override
    public void onSetWakeTimeClicked() {
        tracker.trackButtonTap(null, new ButtonTapEvent("set_wake_time", SCREEN));
    }

    @Override
    public void onWakeTimeSelected(String wakeTime) {
        tracker.trackEvent(null, new InteractionEvent("answer", "wake_time", SCREEN, wakeTime + " | " + question));
    }

    @Override
    public void onReasonMessageShown() {
        tracker.trackScreenView(null, new ScreenViewEvent("card", "sleep", SCREEN, "reasons"));
    }
}
