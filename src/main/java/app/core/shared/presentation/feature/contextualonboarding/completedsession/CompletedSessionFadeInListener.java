package app.core.shared.presentation.feature.contextualonboarding.completedsession;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.display.view.animation.ViewAnimations;

import com.dravivan.android.ui.feature.contextualonboarding.completedsession.ContextualOnboardingCompletedSessionFragment;

/**
 * Ends the first message's fade-in: while the screen's views are there, the post-session animation
 * plays and the second message and the explore button below fade in.
 */
public class CompletedSessionFadeInListener extends AnimatorListenerAdapter {
    private final ContextualOnboardingCompletedSessionFragment fragment;

    public CompletedSessionFadeInListener(ContextualOnboardingCompletedSessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.viewActive) {
            fragment.postSessionLottieAnimationView.playAnimation();
            ViewAnimations.fadeTo(fragment.completedSessionMessageTwoTextView, 1f, 400L).start();
            ViewAnimations.fadeTo(fragment.bottomFrameLayout, 1f, 400L).start();
        }
    }
}
