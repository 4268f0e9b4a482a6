package app.core.main.ui.screens.sleepcoach.buildingplan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.sleepcoach.buildingplan.SleepCoachBuildingPlanFragment;

/**
 * Ends the plan building screen's enter transition: while its view is there, the animation plays,
 * the message fades in and the screen's hide is posted for when the plan is built.
 */
public class BuildingPlanTransitionListener extends AnimatorListenerAdapter {
    private static final long BUILD_TIME = 3000L;

    private final SleepCoachBuildingPlanFragment fragment;

    public BuildingPlanTransitionListener(SleepCoachBuildingPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.viewActive) {
            fragment.buildingPlanLottieAnimationView.playAnimation();
            fragment.buildingPlanMessageTextView.animate().alpha(1f).setDuration(400L).start();
            fragment.handler.postDelayed(fragment.hideRunnable, BUILD_TIME);
        }
    }
}
