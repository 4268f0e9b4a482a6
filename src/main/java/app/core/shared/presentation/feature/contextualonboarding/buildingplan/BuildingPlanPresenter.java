package app.core.shared.presentation.feature.contextualonboarding.buildingplan;

import app.core.main.feature.screen.base.Presenter;
import app.main.core.presentation.PresenterDependency;

/**
 * The contextual onboarding plan building screen's presenter, written from the screen: it only
 * holds what the v2 component hands every presenter (the screen tracks and animates itself).
 */
public class BuildingPlanPresenter implements Presenter {
    public final PresenterDependency dependency;

    public BuildingPlanPresenter(PresenterDependency dependency) {
        this.dependency = dependency;
    }
}
