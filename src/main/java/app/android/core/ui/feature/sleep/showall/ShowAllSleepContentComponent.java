package app.android.core.ui.feature.sleep.showall;

import com.dravivan.android.ui.feature.sleep.showallsleepcontent.ShowAllSleepContentFragment;

/**
 * The show-all sleep content screen's subcomponent (AppComponent.plus(ShowAllSleepContentModule)): sets its presenter.
 */
public interface ShowAllSleepContentComponent {
    void inject(ShowAllSleepContentFragment target);
}
