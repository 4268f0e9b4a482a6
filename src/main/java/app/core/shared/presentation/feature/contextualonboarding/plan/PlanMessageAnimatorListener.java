package app.core.shared.presentation.feature.contextualonboarding.plan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.display.view.animation.ViewAnimations;

import com.dravivan.android.ui.feature.contextualonboarding.plan.ContextualOnboardingPlanFragment;

/**
 * Ends the first plan message's fade-in: while the screen's views are there, the rest of the plan
 * (second message, the plan card, third message and the buttons) fades in, one after another.
 */
public class PlanMessageAnimatorListener extends AnimatorListenerAdapter {
    private static final long DURATION = 400L;

    private final ContextualOnboardingPlanFragment fragment;

    public PlanMessageAnimatorListener(ContextualOnboardingPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.mViewActive) {
            ViewAnimations.fadeTo(fragment.planMessageTwoTextView, 1f, DURATION).start();
            ViewAnimations.fadeTo(fragment.customPlanLinearLayout, 1f, DURATION).setStartDelay(DURATION).start();
            ViewAnimations.fadeTo(fragment.planMessageThreeTextView, 1f, DURATION).setStartDelay(2 * DURATION).start();
            ViewAnimations.fadeTo(fragment.buttonsFrameLayout, 1f, DURATION).setStartDelay(3 * DURATION).start();
        }
    }
}
