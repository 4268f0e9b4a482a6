package app.core.main.feature.screen.sleeponboarding.endedearly;

import com.dravivan.android.ui.feature.sleeponboarding.endedearlysession.SleepEndedEarlyFragment;

/**
 * The ended-early sleep session screen's subcomponent of the v2 component (AppComponent.submit builds it
 * from a SleepEndedEarlyModule): it injects the screen's presenter.
 */
public interface SleepEndedEarlyComponent {
    void inject(SleepEndedEarlyFragment target);
}
