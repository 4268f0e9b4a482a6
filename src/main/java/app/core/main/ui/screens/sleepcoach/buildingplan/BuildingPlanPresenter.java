package app.core.main.ui.screens.sleepcoach.buildingplan;

/**
 * The plan building screen's presenter, written from the screen.
 */
public interface BuildingPlanPresenter {
    void start();
}
