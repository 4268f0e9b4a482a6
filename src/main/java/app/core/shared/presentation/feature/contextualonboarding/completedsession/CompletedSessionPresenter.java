package app.core.shared.presentation.feature.contextualonboarding.completedsession;

import app.core.main.feature.screen.base.Presenter;
import app.main.core.presentation.PresenterDependency;

/**
 * The contextual onboarding completed-session screen's presenter, written from the screen: it only
 * holds what the v2 component hands every presenter (the screen tracks and animates itself).
 */
public class CompletedSessionPresenter implements Presenter {
    public final PresenterDependency dependency;

    public CompletedSessionPresenter(PresenterDependency dependency) {
        this.dependency = dependency;
    }
}
