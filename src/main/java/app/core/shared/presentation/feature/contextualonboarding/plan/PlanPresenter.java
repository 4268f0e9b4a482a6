package app.core.shared.presentation.feature.contextualonboarding.plan;

import app.core.main.feature.screen.base.Presenter;
import app.main.core.presentation.PresenterDependency;

/**
 * The contextual onboarding plan screen's presenter, written from the screen: it only holds what
 * the v2 component hands every presenter (the screen tracks and animates itself).
 */
public class PlanPresenter implements Presenter {
    public final PresenterDependency dependency;

    public PlanPresenter(PresenterDependency dependency) {
        this.dependency = dependency;
    }
}
