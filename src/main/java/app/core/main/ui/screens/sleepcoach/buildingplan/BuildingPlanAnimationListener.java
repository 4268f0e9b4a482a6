package app.core.main.ui.screens.sleepcoach.buildingplan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.sleepcoach.buildingplan.SleepCoachBuildingPlanFragment;

/**
 * Once the plan building screen has faded out, its host hears that the plan is built.
 */
public class BuildingPlanAnimationListener extends AnimatorListenerAdapter {
    private final SleepCoachBuildingPlanFragment fragment;

    public BuildingPlanAnimationListener(SleepCoachBuildingPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.listener.onBuildComplete();
    }
}
