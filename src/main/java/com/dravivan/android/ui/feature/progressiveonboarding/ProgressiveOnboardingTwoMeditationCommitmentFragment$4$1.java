/*
 * Animation listener that, when its animation ends, tells the given fragment's registered screen
 * listener that the meditation commitment screen is complete. It reads the fragment's listener
 * field at that moment and reports nothing if the field is null.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ProgressiveOnboardingTwoMeditationCommitmentFragment$4$1 extends AnimatorListenerAdapter {
    final ProgressiveOnboardingTwoMeditationCommitmentFragment fragment;

    ProgressiveOnboardingTwoMeditationCommitmentFragment$4$1(final ProgressiveOnboardingTwoMeditationCommitmentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        if (fragment.onMeditationCommitmentScreenListener != null) {
            fragment.onMeditationCommitmentScreenListener.onMeditationCommitmentScreenCompleted();
        }
    }
}
