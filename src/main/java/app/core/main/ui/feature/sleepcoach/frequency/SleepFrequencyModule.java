package app.core.main.ui.feature.sleepcoach.frequency;

/**
 * The module of the sleep coach's frequency screen's subcomponent: the screen as its view.
 */
public class SleepFrequencyModule {
    public final SleepFrequencyView view;

    public SleepFrequencyModule(SleepFrequencyView view) {
        this.view = view;
    }
}
