package app.core.main.ui.screens.sleepcoach.buildingplan;

/**
 * The plan building screen's subcomponent, written from the screen (it only keeps it).
 */
public interface BuildingPlanComponent {
}
