package app.shared.core.ui.screen.togglecards;

import app.main.core.presentation.PresenterDependency;
import app.shared.core.ui.screen.base.Presenter;

/**
 * The toggle cards screen's presenter, written from its caller, which builds it with what the v2
 * component hands every presenter and hands it out as its screen's presenter; the screen itself
 * decides which cards show.
 */
public class CardsHelper implements Presenter {

    public final PresenterDependency dependency;

    public CardsHelper(PresenterDependency dependency) {
        this.dependency = dependency;
    }
}
