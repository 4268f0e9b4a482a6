package app.main.shared.ui.feature.sleepcoach.waketime;

/**
 * The module of the sleep coach's wake-time screen's subcomponent: the screen as its view.
 */
public class WakeTimeModule {
    public final WakeTimeView view;

    public WakeTimeModule(WakeTimeView view) {
        this.view = view;
    }
}
