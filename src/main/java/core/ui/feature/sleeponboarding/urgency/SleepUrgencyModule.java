package core.ui.feature.sleeponboarding.urgency;

import core.ui.feature.sleeponboarding.SleepUrgencyView;

/**
 * The module of the sleep urgency screen's subcomponent: the screen as its view.
 */
public class SleepUrgencyModule {
    public final SleepUrgencyView view;

    public SleepUrgencyModule(SleepUrgencyView view) {
        this.view = view;
    }
}
