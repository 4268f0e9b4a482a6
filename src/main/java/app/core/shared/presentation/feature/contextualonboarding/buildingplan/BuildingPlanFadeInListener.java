package app.core.shared.presentation.feature.contextualonboarding.buildingplan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.contextualonboarding.buildingplan.ContextualOnboardingBuildingPlanFragment;

/**
 * Ends the animation's fade-in: while the screen's views are there, the animation plays, the
 * message fades in and the screen's fade-out is posted for when the plan is built.
 */
public class BuildingPlanFadeInListener extends AnimatorListenerAdapter {
    private static final long BUILD_TIME = 3000L;

    private final ContextualOnboardingBuildingPlanFragment fragment;

    public BuildingPlanFadeInListener(ContextualOnboardingBuildingPlanFragment fragment) {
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
