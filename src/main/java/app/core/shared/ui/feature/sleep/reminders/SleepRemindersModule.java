package app.core.shared.ui.feature.sleep.reminders;

import app.common.base.metrics.AnalyticsManager;

/**
 * The module of the sleep reminder screen's subcomponent: the screen as its view, and its
 * presenter.
 */
public class SleepRemindersModule {
    public final SleepRemindersView view;
    public final boolean navigatedFromOnboarding;

    public SleepRemindersModule(SleepRemindersView view, boolean navigatedFromOnboarding) {
        this.view = view;
        this.navigatedFromOnboarding = navigatedFromOnboarding;
    }

    public SleepRemindersPresenter providePresenter(SleepRemindersView view, AnalyticsManager analyticsManager) {
        return new SleepRemindersPresenterImpl(view, analyticsManager, navigatedFromOnboarding);
    }
}
