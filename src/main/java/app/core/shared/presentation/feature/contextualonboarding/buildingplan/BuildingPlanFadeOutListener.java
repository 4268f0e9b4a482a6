package app.core.shared.presentation.feature.contextualonboarding.buildingplan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.contextualonboarding.buildingplan.ContextualOnboardingBuildingPlanFragment;

/**
 * Once the plan building screen has faded out, its host hears that the plan is built.
 */
public class BuildingPlanFadeOutListener extends AnimatorListenerAdapter {
    private final ContextualOnboardingBuildingPlanFragment fragment;

    public BuildingPlanFadeOutListener(ContextualOnboardingBuildingPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.listener.onFinished();
    }
}
