package app.android.main.ui.feature.onboarding.reason;

import app.android.main.screen.tracking.SleepTopicScreen;
import app.core.main.feature.screen.base.Presenter;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;

/**
 * The contextual onboarding reason screen's presenter, written from the screen: it reports the
 * question shown, the answer picked (each with its onboarding step) and the sleep topic's screen.
 */
public class ReasonPresenter implements Presenter {
    private final AnalyticsTracker tracker;

    public ReasonPresenter(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public void trackQuestion(String question, String step) {
        tracker.trackEvent(null, new AnalyticsEvent("onboarding_question", question, step));
    }

    public void trackAnswer(String answer, String step) {
        tracker.trackEvent(null, new AnalyticsEvent("onboarding_answer", answer, step));
    }

    public void fireScreenView(SleepTopicScreen screen) {
        tracker.trackScreenView(null, screen.toEvent());
    }
}
