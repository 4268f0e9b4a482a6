package app.core.main.ui.screens.sleepcoach.buildingplan;

/**
 * The module of the plan building screen's subcomponent: the screen as its view.
 */
public class BuildingPlanModule {
    public final BuildingPlanView view;

    public BuildingPlanModule(BuildingPlanView view) {
        this.view = view;
    }
}
