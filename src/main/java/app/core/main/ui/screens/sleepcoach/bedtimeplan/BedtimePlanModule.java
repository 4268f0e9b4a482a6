package app.core.main.ui.screens.sleepcoach.bedtimeplan;

/**
 * The module of the bedtime plan screen's subcomponent: the screen as its view.
 */
public class BedtimePlanModule {
    public final BedtimePlanView view;

    public BedtimePlanModule(BedtimePlanView view) {
        this.view = view;
    }
}
