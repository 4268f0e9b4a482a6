package core.ui.feature.sleeponboarding.urgency;

import app.core.main.feature.screen.base.Presenter;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;

import core.base.Navigator;
import core.ui.feature.sleeponboarding.SleepUrgencyPresenter;
import core.ui.feature.sleeponboarding.SleepUrgencyView;

/**
 * Presents the sleep urgency screen: it is tracked as viewed, its question as a shown card, the
 * answer picked and the next tap as taps. The choice itself goes to the host (the screen's
 * listener), so picking yes or no needs nothing more here.
 */
public class SleepUrgencyPresenterImpl implements SleepUrgencyPresenter, Presenter {
    private static final String SCREEN = "sleep_onboarding_urgency";

    private final SleepUrgencyView view;
    private final AnalyticsTracker tracker;
    private final Navigator navigator;

    public SleepUrgencyPresenterImpl(SleepUrgencyView view, AnalyticsTracker tracker, Navigator navigator) {
        this.view = view;
        this.tracker = tracker;
        this.navigator = navigator;
    }

    @Override
    public void onViewReady() {
        tracker.trackScreenView(null, new ScreenViewEvent("sleep", SCREEN));
    }

    @Override
    public void trackQuestion(String question) {
        tracker.trackScreenView(null, new ScreenViewEvent("card", "sleep", SCREEN, question));
    }

    @Override
    public void trackAnswer(String answer) {
        tracker.trackButtonTap(null, new ButtonTapEvent(answer, SCREEN));
    }

    @Override
    public void onYesSelected() {
    }

    @Override
    public void onNoSelected() {
    }

    @Override
    public void onChoiceSelected(int choice) {
    }

    @Override
    public void onNextClicked(int choice) {
        tracker.trackButtonTap(null, new ButtonTapEvent("next", SCREEN));
    }
}
