package app.shared.core.ui.screens.sleep.selector;

/**
 * The module of the sleep content selector's subcomponent: the screen as its view.
 */
public class SleepContentModule {
    public final SleepContentView view;

    public SleepContentModule(SleepContentView view) {
        this.view = view;
    }
}
