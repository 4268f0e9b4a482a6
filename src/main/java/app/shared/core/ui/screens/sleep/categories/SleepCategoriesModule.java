package app.shared.core.ui.screens.sleep.categories;

/**
 * The module of the sleep categories screen's subcomponent: the screen as its view.
 */
public class SleepCategoriesModule {
    public final SleepCategoriesView view;

    public SleepCategoriesModule(SleepCategoriesView view) {
        this.view = view;
    }
}
