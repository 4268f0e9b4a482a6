/*
 * Turns the end of the next button's fade into the host's callback, using the fragment's listener
 * and selected index as they stand when the fade ends.
 */
package app.android.main.ui.feature.onboarding.reason;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.contextualonboarding.reason.ContextualOnboardingReasonFragment;

/**
 * Once the next button has faded out, the host hears the picked reason.
 */
public class NextButtonAnimatorListener extends AnimatorListenerAdapter {
    private final ContextualOnboardingReasonFragment fragment;

    public NextButtonAnimatorListener(ContextualOnboardingReasonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The index is read here and not in the constructor, so a pick made during the fade is the
        // one reported.
        fragment.listener.onReasonSelected(fragment.selectedReasonIndex);
    }
}
