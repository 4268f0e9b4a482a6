package app.core.main.ui.feature.sleepcoach.frequency;

import app.core.main.feature.screen.base.Presenter;
import app.main.core.presentation.PresenterDependency;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.InteractionEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;

/**
 * Presents the sleep coach's frequency screen: it is tracked as viewed when started, its question
 * as a shown card, the answer and the next tap as taps, the reasons as a shown card and the answer's
 * text as an interaction. The answer itself goes to the
 * host (the screen's listener).
 */
public class SleepFrequencyPresenterImpl implements SleepFrequencyPresenter, Presenter {
    private static final String SCREEN = "sleep_coach_frequency";

    private final AnalyticsTracker tracker;
    private final PresenterDependency presenterDependency;
    private String question;

    public SleepFrequencyPresenterImpl(AnalyticsTracker tracker, PresenterDependency presenterDependency) {
        this.tracker = tracker;
        this.presenterDependency = presenterDependency;
    }

    @Override
    public void start() {
        tracker.trackScreenView(null, new ScreenViewEvent("sleep", SCREEN));
    }

    @Override
    public void setQuestion(String question) {
        this.question = question;
        tracker.trackScreenView(null, new ScreenViewEvent("card", "sleep", SCREEN, question));
    }

    @Override
    public void trackFrequencySelected(String frequency) {
        tracker.trackButtonTap(null, new ButtonTapEvent(frequency, SCREEN));
    }

    @Override
    public void trackReasonsShown() {
        tracker.trackScreenView(null, new ScreenViewEvent("card", "sleep", SCREEN, "reasons"));
    }

    @Override
    public void trackSleepFrequency(String frequency) {
        // the answer as the screen's text spells it, labelled by the question asked
        tracker.trackEvent(null, new InteractionEvent("answer", "sleep_frequency", SCREEN, frequency + " | " + question));
    }

    @Override
    public void trackNextClicked() {
        tracker.trackButtonTap(null, new ButtonTapEvent("next", SCREEN));
    }
}
