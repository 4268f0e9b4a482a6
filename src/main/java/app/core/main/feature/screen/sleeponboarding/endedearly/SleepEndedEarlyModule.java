package app.core.main.feature.screen.sleeponboarding.endedearly;

import app.core.main.feature.screen.sleeponboarding.SleepEndedEarlyContract;

/**
 * Provides the ended-early sleep session screen's view to its subcomponent.
 */
public class SleepEndedEarlyModule {
    public final SleepEndedEarlyContract view;

    public SleepEndedEarlyModule(SleepEndedEarlyContract view) {
        this.view = view;
    }
}
