package app.core.main.feature.screen.sleeponboarding.completedsession;

import com.dravivan.android.ui.feature.sleeponboarding.completedsession.SleepCompletedSessionFragment;

/**
 * The completed sleep session screen's subcomponent of the v2 component (AppComponent.submit builds it
 * from a SleepCompletedSessionModule): it injects the screen's presenter.
 */
public interface SleepCompletedSessionComponent {
    void inject(SleepCompletedSessionFragment target);
}
