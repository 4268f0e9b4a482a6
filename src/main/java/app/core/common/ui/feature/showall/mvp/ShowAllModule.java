package app.core.common.ui.feature.showall.mvp;

/**
 * The module of the category show-all screen's subcomponent: the screen as its view.
 */
public class ShowAllModule {
    public final ShowAllView view;

    public ShowAllModule(ShowAllView view) {
        this.view = view;
    }
}
