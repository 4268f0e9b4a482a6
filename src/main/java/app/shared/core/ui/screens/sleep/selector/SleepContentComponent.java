package app.shared.core.ui.screens.sleep.selector;

import com.dravivan.android.ui.feature.sleep.contentselection.SleepContentSelectorFragment;

/**
 * The sleep content selector's subcomponent (AppComponent.plus(SleepContentModule)): sets its presenter.
 */
public interface SleepContentComponent {
    void inject(SleepContentSelectorFragment target);
}
