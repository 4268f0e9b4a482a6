package app.core.main.feature.screen.sleeponboarding.completedsession;

import app.core.main.feature.screen.sleeponboarding.SleepCompletedSessionContract;

/**
 * Provides the completed sleep session screen's view to its subcomponent.
 */
public class SleepCompletedSessionModule {
    public final SleepCompletedSessionContract view;

    public SleepCompletedSessionModule(SleepCompletedSessionContract view) {
        this.view = view;
    }
}
