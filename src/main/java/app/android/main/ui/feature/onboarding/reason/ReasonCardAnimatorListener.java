package app.android.main.ui.feature.onboarding.reason;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.contextualonboarding.reason.ContextualOnboardingReasonFragment;
import com.dravivan.android.ui.feature.contextualonboarding.reason.MeditationReasonCardView;

/**
 * Ends a picked reason card's move to the top: while the screen's views are there, the other
 * cards are hidden and the message for the pick is shown. Each card's listener names its card.
 */
public abstract class ReasonCardAnimatorListener extends AnimatorListenerAdapter {
    private final ContextualOnboardingReasonFragment fragment;

    protected ReasonCardAnimatorListener(ContextualOnboardingReasonFragment fragment) {
        this.fragment = fragment;
    }

    protected abstract MeditationReasonCardView card(ContextualOnboardingReasonFragment fragment);

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.isViewActive) {
            ContextualOnboardingReasonFragment.hideOtherCards(fragment, card(fragment));
            ContextualOnboardingReasonFragment.showReasonMessages(fragment);
        }
    }
}
