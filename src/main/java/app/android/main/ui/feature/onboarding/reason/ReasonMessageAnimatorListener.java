package app.android.main.ui.feature.onboarding.reason;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.contextualonboarding.reason.ContextualOnboardingReasonFragment;

/**
 * Ends the pick's message fade-in: while the screen's views are there, the next button shows.
 */
public class ReasonMessageAnimatorListener extends AnimatorListenerAdapter {
    private final ContextualOnboardingReasonFragment fragment;

    public ReasonMessageAnimatorListener(ContextualOnboardingReasonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.isViewActive) {
            fragment.showNextButton(0);
        }
    }
}
