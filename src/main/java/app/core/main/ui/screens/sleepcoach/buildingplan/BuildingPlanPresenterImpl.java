/*
 * Records analytics for the sleep coach's plan building screen: start tracks one screen view under
 * the sleep_coach category.
 */
package app.core.main.ui.screens.sleepcoach.buildingplan;

import app.core.main.common.SharedServices;
import app.core.main.feature.screen.base.Presenter;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;

/**
 * Presents the sleep coach's plan building screen: on start it is tracked as viewed.
 */
public class BuildingPlanPresenterImpl implements BuildingPlanPresenter, Presenter {
    private final BuildingPlanView view;
    private final AnalyticsTracker tracker;
    private final SharedServices services;

    public BuildingPlanPresenterImpl(BuildingPlanView view, AnalyticsTracker tracker, SharedServices services) {
        this.view = view;
        this.tracker = tracker;
        this.services = services;
    }

    @Override
    public void start() {
        // Each call records another view, so a repeated start is tracked again; nothing is kept to
        // skip it.
        tracker.trackScreenView(null, new ScreenViewEvent("sleep_coach", "sleep_coach_building_plan"));
    }
}
