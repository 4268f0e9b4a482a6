/*
 * Animation-end callback for the intro fragment's content fade-out: when the fade finishes it
 * passes completion on to the fragment's IntroScreenListener, and does nothing if none has been
 * set.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class IntroCompletionListener extends AnimatorListenerAdapter {
    final ProgressiveOnboardingTwoIntroFragment fragment;

    IntroCompletionListener(ProgressiveOnboardingTwoIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (fragment.onIntroScreenListener != null) {
            fragment.onIntroScreenListener.onIntroScreenCompleted();
        }
    }
}
