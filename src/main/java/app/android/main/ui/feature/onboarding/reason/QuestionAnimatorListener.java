package app.android.main.ui.feature.onboarding.reason;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.display.view.animation.ViewAnimations;

import com.dravivan.android.ui.feature.contextualonboarding.reason.ContextualOnboardingReasonFragment;

/**
 * Ends the question's fade-in: while the screen's views are there, the first message and the
 * reason cards fade in.
 */
public class QuestionAnimatorListener extends AnimatorListenerAdapter {
    private final ContextualOnboardingReasonFragment fragment;

    public QuestionAnimatorListener(ContextualOnboardingReasonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.isViewActive) {
            ViewAnimations.fadeTo(fragment.reasonMessageOneTextView, 1f, 400L).start();
            ViewAnimations.fadeTo(fragment.reasonChoicesLinearLayout, 1f, 400L).setStartDelay(200L).start();
        }
    }
}
