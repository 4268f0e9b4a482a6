package app.main.shared.ui.feature.sleepcoach.trythistoo;

/**
 * The module of the sleep coach's try-this-too screen's subcomponent: the screen as its view.
 */
public class TryThisTooModule {
    public final TryThisTooView view;

    public TryThisTooModule(TryThisTooView view) {
        this.view = view;
    }
}
