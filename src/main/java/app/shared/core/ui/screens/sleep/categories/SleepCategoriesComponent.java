package app.shared.core.ui.screens.sleep.categories;

import com.dravivan.android.ui.feature.sleeptabv2.sleepcategories.SleepCategoriesFragment;

/**
 * The sleep categories screen's subcomponent (AppComponent.createSleepCategoriesComponent): sets its presenter.
 */
public interface SleepCategoriesComponent {
    void inject(SleepCategoriesFragment target);
}
