package app.core.main.ui.screens.sleepcoach.buildingplan;

/**
 * The sleep coach's plan building screen as its presenter sees it, written from the screen.
 */
public interface BuildingPlanView {
}
