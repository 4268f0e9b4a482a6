package app.main.core.ui.screens.features.sleeperror;

/**
 * The module of the sleep error screen's subcomponent: it provides the screen as its view.
 */
public class SleepErrorModule {
    public final SleepErrorView view;

    public SleepErrorModule(SleepErrorView view) {
        this.view = view;
    }
}
